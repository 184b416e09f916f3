/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model.exec;

import org.jkiss.dbeaver.DBException;

public class DBCException extends DBException {

    public DBCException(String message, Throwable cause) {
        super(message, cause);
    }
}

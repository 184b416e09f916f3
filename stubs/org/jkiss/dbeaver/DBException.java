/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver;

public class DBException extends Exception {

    public DBException(String message, Throwable cause) {
        super(message, cause);
    }
}

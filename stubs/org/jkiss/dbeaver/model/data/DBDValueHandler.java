/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model.data;

import org.jkiss.dbeaver.model.exec.DBCException;
import org.jkiss.dbeaver.model.exec.DBCSession;
import org.jkiss.dbeaver.model.exec.jdbc.JDBCResultSet;
import org.jkiss.dbeaver.model.struct.DBSTypedObject;

public interface DBDValueHandler {

    Object fetchValueObject(DBCSession session, JDBCResultSet resultSet, DBSTypedObject type, int index) throws DBCException;
}

/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model.impl.jdbc.data.handlers;

import java.sql.SQLException;

import org.jkiss.dbeaver.model.data.DBDFormatSettings;
import org.jkiss.dbeaver.model.data.DBDValueHandler;
import org.jkiss.dbeaver.model.exec.DBCException;
import org.jkiss.dbeaver.model.exec.DBCSession;
import org.jkiss.dbeaver.model.exec.jdbc.JDBCResultSet;
import org.jkiss.dbeaver.model.struct.DBSTypedObject;

/**
 * Reads a number column as a double, or null where the column is SQL NULL.
 */
public class JDBCNumberValueHandler implements DBDValueHandler {

    public JDBCNumberValueHandler(DBSTypedObject type, DBDFormatSettings formatSettings) {
    }

    @Override
    public Object fetchValueObject(DBCSession session, JDBCResultSet resultSet, DBSTypedObject type, int index) throws DBCException {
        try {
            return fetchColumnValue(session, resultSet, type, index);
        } catch (SQLException e) {
            throw new DBCException(e.getMessage(), e);
        }
    }

    protected Object fetchColumnValue(DBCSession session, JDBCResultSet resultSet, DBSTypedObject type, int index) throws DBCException, SQLException {
        double value = resultSet.getDouble(index);
        return resultSet.wasNull() ? null : value;
    }
}

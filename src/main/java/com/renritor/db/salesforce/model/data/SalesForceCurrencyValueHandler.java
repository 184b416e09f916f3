/*
 * A number value handler that reads NUMERIC columns as BigDecimal, keeping their exact decimal
 * digits, and leaves every other type to the parent's number handling.
 */
package com.renritor.db.salesforce.model.data;

import java.sql.SQLException;
import java.sql.Types;

import org.jkiss.code.NotNull;
import org.jkiss.dbeaver.model.data.DBDFormatSettings;
import org.jkiss.dbeaver.model.exec.DBCException;
import org.jkiss.dbeaver.model.exec.DBCSession;
import org.jkiss.dbeaver.model.exec.jdbc.JDBCResultSet;
import org.jkiss.dbeaver.model.impl.jdbc.data.handlers.JDBCNumberValueHandler;
import org.jkiss.dbeaver.model.struct.DBSTypedObject;

public class SalesForceCurrencyValueHandler extends JDBCNumberValueHandler {

    public SalesForceCurrencyValueHandler(@NotNull DBSTypedObject type, @NotNull DBDFormatSettings formatSettings) {
        super(type, formatSettings);
    }

    /**
     * Branching is by the JDBC type ID of the column's typed object.
     */
    @Override
    protected Object fetchColumnValue(DBCSession session, JDBCResultSet resultSet, DBSTypedObject type, int index) throws DBCException, SQLException {
        // Fetch numeric values as BigDecimal
        if (type.getTypeID() == Types.NUMERIC) {
            return resultSet.getBigDecimal(index);
        }
        // Any other type ID, including DECIMAL, which is a separate constant, is fetched by the
        // parent handler.
        return super.fetchColumnValue(session, resultSet, type, index);
    }
}

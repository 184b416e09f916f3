/*
 * Checks that the value handler the provider gives for a NUMERIC column reads it with
 * getBigDecimal, keeping 19.99 exact. The same handler uses getDouble when the fetch is told the
 * column is DOUBLE.
 */
package com.renritor.db.salesforce.model.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Types;

import org.jkiss.dbeaver.model.data.DBDValueHandler;
import org.jkiss.dbeaver.model.exec.DBCException;
import org.jkiss.dbeaver.model.exec.jdbc.JDBCResultSet;
import org.junit.jupiter.api.Test;

class SalesForceCurrencyValueHandlerTest {

    @Test
    void numericColumnIsReadAsExactDecimal() throws DBCException {
        JDBCResultSet resultSet = (JDBCResultSet) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {JDBCResultSet.class}, (proxy, method, args) -> switch (method.getName()) {
                case "getBigDecimal" -> new BigDecimal("19.99");
                case "getDouble" -> 19.99d;
                // The false default answers wasNull, so neither fetch is taken as reading a null.
                default -> false;
            });
        DBDValueHandler handler = new SalesForceValueHandlerProvider().getValueHandler(null, null, () -> Types.NUMERIC);
        assertEquals(new BigDecimal("19.99"), handler.fetchValueObject(null, resultSet, () -> Types.NUMERIC, 1));
        // The type passed to each fetch, not the one given to getValueHandler, picks the getter.
        assertEquals(19.99d, handler.fetchValueObject(null, resultSet, () -> Types.DOUBLE, 1));
    }
}

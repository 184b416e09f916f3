/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.ext.generic.model;

import org.jkiss.dbeaver.model.DBPDataSourceInfo;
import org.jkiss.dbeaver.model.connection.DBPDriver;
import org.jkiss.dbeaver.model.exec.jdbc.JDBCDatabaseMetaData;

/**
 * What a generic JDBC database supports. It has no limit transform, so no result-set limit.
 */
public class GenericDataSourceInfo implements DBPDataSourceInfo {

    public GenericDataSourceInfo(DBPDriver driver, JDBCDatabaseMetaData metaData) {
    }

    @Override
    public boolean isReadOnlyData() {
        return false;
    }

    @Override
    public boolean isReadOnlyMetaData() {
        return false;
    }

    @Override
    public boolean supportsTransactions() {
        return true;
    }

    @Override
    public boolean supportsMultipleResults() {
        return true;
    }

    @Override
    public boolean supportsResultSetLimit() {
        return false;
    }

    @Override
    public boolean supportsIndexes() {
        return true;
    }

    @Override
    public boolean supportsStoredCode() {
        return true;
    }

    @Override
    public boolean supportsViews() {
        return true;
    }
}

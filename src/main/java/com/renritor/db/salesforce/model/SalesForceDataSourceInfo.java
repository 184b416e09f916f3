/*
 * Capability flags for a Salesforce connection, created by
 * SalesForceDataSource.createDataSourceInfo; each overridden answer is a constant, independent of
 * the driver metadata passed in.
 */
package com.renritor.db.salesforce.model;

import org.jkiss.dbeaver.ext.generic.model.GenericDataSourceInfo;
import org.jkiss.dbeaver.model.connection.DBPDriver;
import org.jkiss.dbeaver.model.exec.jdbc.JDBCDatabaseMetaData;

class SalesForceDataSourceInfo extends GenericDataSourceInfo {
    public SalesForceDataSourceInfo(DBPDriver driver, JDBCDatabaseMetaData metaData) {
        super(driver, metaData);
    }

    @Override
    public boolean isReadOnlyData() {
        // Data and metadata are both reported read-only, so the generic layer treats this source
        // as not writable.
        return true;
    }

    @Override
    public boolean isReadOnlyMetaData() {
        return true;
    }

    @Override
    public boolean supportsTransactions() {
        return false;
    }

    @Override
    public boolean supportsMultipleResults() {
        return false;
    }

    @Override
    public boolean supportsResultSetLimit() {
        return true;
    }

    @Override
    public boolean supportsIndexes() {
        return false;
    }

    @Override
    public boolean supportsStoredCode() {
        return false;
    }

    @Override
    public boolean supportsViews() {
        return false;
    }
}

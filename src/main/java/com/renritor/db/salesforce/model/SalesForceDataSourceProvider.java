/*
 * Opens a SalesForceDataSource for a connection container.
 */
package com.renritor.db.salesforce.model;

import org.jkiss.code.NotNull;
import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.ext.generic.GenericDataSourceProvider;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;

public class SalesForceDataSourceProvider extends GenericDataSourceProvider<SalesForceDataSource> {

    public SalesForceDataSourceProvider() {
        super(SalesForceDataSource.class);
    }

    @Override
    public SalesForceDataSource openDataSource(@NotNull final DBRProgressMonitor monitor, @NotNull final DBPDataSourceContainer container) throws DBException {
        // Each open builds a new meta model and a new dialect, so no dialect or meta model
        // instance is shared between connections.
        return new SalesForceDataSource(monitor, container, new SalesForceMetaModel(), new SalesForceSQLDialect());
    }
}

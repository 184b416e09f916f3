/*
 * Factory that the generic layer uses to create the Salesforce data source and the table objects
 * read from its metadata.
 */
package com.renritor.db.salesforce.model;

import org.jkiss.code.NotNull;
import org.jkiss.code.Nullable;
import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.ext.generic.model.GenericDataSource;
import org.jkiss.dbeaver.ext.generic.model.GenericStructContainer;
import org.jkiss.dbeaver.ext.generic.model.GenericTableBase;
import org.jkiss.dbeaver.ext.generic.model.meta.GenericMetaModel;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.exec.jdbc.JDBCResultSet;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;

/**
 * SalesForce Meta Model
 */
public class SalesForceMetaModel extends GenericMetaModel {

    @NotNull
    @Override
    public GenericDataSource createDataSourceImpl(@NotNull final DBRProgressMonitor monitor, @NotNull final DBPDataSourceContainer container) throws DBException
    {
        // Passes itself as the meta model, so tables read by this source are created through
        // createTableOrViewImpl below.
        return new SalesForceDataSource(monitor, container, this, new SalesForceSQLDialect());
    }

    @Nullable
    @Override
    public GenericTableBase createTableOrViewImpl(@NotNull final GenericStructContainer container, @NotNull final String tableName, @Nullable final String tableType,
                                                  @NotNull final JDBCResultSet dbResult)
    {
        // Every table or view row becomes a SalesForceTable whatever tableType says, so the SF_
        // columns of the metadata row are read for each entry.
        return new SalesForceTable(container, tableName, tableType, dbResult);
    }

}

/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.ext.generic;

import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.ext.generic.model.GenericDataSource;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;

/**
 * Registered as a data source; the host opens every connection of that data source through it.
 */
public abstract class GenericDataSourceProvider<T extends GenericDataSource> {

    protected GenericDataSourceProvider(Class<T> dataSourceClass) {
    }

    public abstract T openDataSource(DBRProgressMonitor monitor, DBPDataSourceContainer container) throws DBException;
}

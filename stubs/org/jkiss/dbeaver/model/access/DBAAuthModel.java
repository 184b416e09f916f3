/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model.access;

import java.util.Properties;

import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;

/**
 * Loads and saves a connection's credentials and hands them to the driver as connection properties.
 */
public interface DBAAuthModel<C extends DBAAuthCredentials> {

    C createCredentials();

    C loadCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration);

    void saveCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration, C credentials);

    Object initAuthentication(DBRProgressMonitor monitor, DBPDataSource dataSource, C credentials, DBPConnectionConfiguration configuration, Properties connProps) throws DBException;

    default void endAuthentication(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration, Properties connProps) {
    }

    default void refreshCredentials(DBRProgressMonitor monitor, DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration, C credentials) throws DBException {
    }

    default void collectConnectionProperties(DBPDataSourceContainer dataSource, C credentials, DBPConnectionConfiguration configuration, Properties connProps, boolean collectSecuredProps) {
    }
}

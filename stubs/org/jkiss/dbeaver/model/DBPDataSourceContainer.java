/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model;

import org.jkiss.dbeaver.model.access.DBAAuthModel;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.connection.DBPDriver;

/**
 * A connection as the host stores it: its driver, its configuration and the auth model chosen for it.
 */
public class DBPDataSourceContainer {

    private final DBPDriver driver;
    private final DBPConnectionConfiguration connectionConfiguration;
    private final DBAAuthModel<?> authModel;

    public DBPDataSourceContainer(DBPDriver driver, DBPConnectionConfiguration connectionConfiguration, DBAAuthModel<?> authModel) {
        this.driver = driver;
        this.connectionConfiguration = connectionConfiguration;
        this.authModel = authModel;
    }

    public DBPDriver getDriver() {
        return driver;
    }

    public DBPConnectionConfiguration getConnectionConfiguration() {
        return connectionConfiguration;
    }

    public DBAAuthModel<?> getAuthModel() {
        return authModel;
    }
}

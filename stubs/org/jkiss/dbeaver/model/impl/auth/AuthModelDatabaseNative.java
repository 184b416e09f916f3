/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model.impl.auth;

import java.util.Properties;

import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.access.DBAAuthModel;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;

/**
 * The database's own user name and password, kept in the connection configuration and handed to
 * the driver as "user" and "password".
 */
public abstract class AuthModelDatabaseNative<C extends AuthModelDatabaseNativeCredentials> implements DBAAuthModel<C> {

    public boolean isUserNameApplicable() {
        return true;
    }

    public boolean isUserPasswordApplicable() {
        return true;
    }

    @Override
    public C loadCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration) {
        C credentials = createCredentials();
        credentials.setUserName(configuration.getUserName());
        credentials.setUserPassword(configuration.getUserPassword());
        return credentials;
    }

    @Override
    public void saveCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration, C credentials) {
        configuration.setUserName(credentials.getUserName());
        configuration.setUserPassword(credentials.getUserPassword());
    }

    @Override
    public Object initAuthentication(DBRProgressMonitor monitor, DBPDataSource dataSource, C credentials, DBPConnectionConfiguration configuration, Properties connProps) throws DBException {
        if (credentials.getUserName() != null) {
            connProps.put("user", credentials.getUserName());
        }
        if (credentials.getUserPassword() != null) {
            connProps.put("password", credentials.getUserPassword());
        }
        return credentials;
    }
}

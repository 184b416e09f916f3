/*
 * Native user name and password authentication, extended with an optional auth token. The token is
 * carried in the auth-token property when credentials are loaded and saved. Before the native
 * authentication runs, it is added to the driver connection properties.
 */
package com.renritor.db.salesforce.model.auth;

import java.util.Properties;

import org.jkiss.code.NotNull;
import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.impl.auth.AuthModelDatabaseNative;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;
import org.jkiss.utils.CommonUtils;

public class SalesForcePasswordAuthModel extends AuthModelDatabaseNative<SalesForcePasswordAuthCredentials> {
    public static final String ID = "salesforce";

    @Override
    public boolean isUserNameApplicable() {
        return true;
    }

    @Override
    public boolean isUserPasswordApplicable() {
        return true;
    }

    @Override
    public SalesForcePasswordAuthCredentials createCredentials() {
        return new SalesForcePasswordAuthCredentials();
    }

    @NotNull
    @Override
    public SalesForcePasswordAuthCredentials loadCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration) {
        // The base class fills in user name and password first; only the token is read here.
        SalesForcePasswordAuthCredentials credentials = super.loadCredentials(dataSource, configuration);
        credentials.setAuthToken(configuration.getAuthProperty("auth-token"));
        return credentials;
    }

    @Override
    public void saveCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration, SalesForcePasswordAuthCredentials credentials) {
        // The token is written here, and user name and password are left to the base save.
        configuration.setAuthProperty("auth-token", credentials.getAuthToken());
        super.saveCredentials(dataSource, configuration, credentials);
    }

    @Override
    public Object initAuthentication(DBRProgressMonitor monitor, DBPDataSource dataSource, SalesForcePasswordAuthCredentials credentials, DBPConnectionConfiguration connectionInfo, Properties connProps) throws DBException {
        String authToken = credentials.getAuthToken();
        // An empty or null token adds nothing, so the driver then gets no auth-token property from
        // this model.
        if (!CommonUtils.isEmpty(authToken)) {
            connProps.put("auth-token", authToken);
        }
        return super.initAuthentication(monitor, dataSource, credentials, connectionInfo, connProps);
    }

}

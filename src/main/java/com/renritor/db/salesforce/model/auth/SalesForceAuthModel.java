/*
 * Adds an auth token to the native database login model. The token is saved to and loaded from the
 * connection's auth properties under the "auth-token" key. At connect time the token is copied
 * into the driver connection properties before the inherited login logic runs.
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

public class SalesForceAuthModel extends AuthModelDatabaseNative<SalesForceAuthCredentials> {

    public static final String ID = "salesforce";

    public boolean isUserNameApplicable() {
        return true;
    }

    public boolean isUserPasswordApplicable() {
        return true;
    }

    @Override
    public @NotNull SalesForceAuthCredentials createCredentials() {
        return new SalesForceAuthCredentials();
    }

    @Override
    public @NotNull SalesForceAuthCredentials loadCredentials(@NotNull DBPDataSourceContainer dataSource, @NotNull DBPConnectionConfiguration configuration) {
        SalesForceAuthCredentials credentials = super.loadCredentials(dataSource, configuration);
        // The base load fills in the user name and password first; the token is then read from the
        // same key that saveCredentials writes.
        credentials.setAuthToken(configuration.getAuthProperty("auth-token"));
        return credentials;
    }

    @Override
    public void saveCredentials(@NotNull DBPDataSourceContainer dataSource, @NotNull DBPConnectionConfiguration configuration, @NotNull SalesForceAuthCredentials credentials) {
        // The token is stored before the base save runs, so both the token and the inherited user
        // name and password end up in the same configuration.
        configuration.setAuthProperty("auth-token", credentials.getAuthToken());
        super.saveCredentials(dataSource, configuration, credentials);
    }

    @Override
    public Object initAuthentication(@NotNull DBRProgressMonitor monitor, @NotNull DBPDataSource dataSource, @NotNull SalesForceAuthCredentials credentials, @NotNull DBPConnectionConfiguration configuration, @NotNull Properties connectProps) throws DBException {
        String authToken = credentials.getAuthToken();
        // A null or empty token is skipped, so no "auth-token" key is put into connectProps in
        // that case.
        if (!CommonUtils.isEmpty(authToken)) {
            connectProps.put("auth-token", authToken);
        }
        // The base call receives connectProps with the token already added, and its return value
        // is passed back unchanged.
        return super.initAuthentication(monitor, dataSource, credentials, configuration, connectProps);
    }
}

/*
 * Authentication model for OAuth connections. Credentials are loaded from and saved to the
 * client_id and client_secret auth properties. At connect time, collectConnectionProperties copies
 * them into the driver's connection properties, together with the flow type and a useOAuth switch.
 * Refresh and end of authentication do nothing.
 */
package com.renritor.db.salesforce.model.auth;

import com.renritor.jdbc.salesforce.SalesforceOAuthFlow;

import java.util.Properties;

import org.jkiss.code.NotNull;
import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.access.DBAAuthModel;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;
import org.jkiss.dbeaver.runtime.DBWorkbench;
import org.jkiss.utils.CommonUtils;

public class SalesForceOAuthModel implements DBAAuthModel<SalesForceOAuthCredentials> {

    @Override
    public SalesForceOAuthCredentials createCredentials() {
        return new SalesForceOAuthCredentials();
    }

    @Override
    public SalesForceOAuthCredentials loadCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration) {
        SalesForceOAuthCredentials credentials = createCredentials();
        // These auth property names must match the ones written by saveCredentials and the
        // flow-type name read by collectConnectionProperties.
        credentials.setClientID(configuration.getAuthProperty("client_id"));
        credentials.setClientSecret(configuration.getAuthProperty("client_secret"));
        return credentials;
    }

    @Override
    public void saveCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration, SalesForceOAuthCredentials credentials) {
        configuration.setAuthProperty("client_id", credentials.getClientID());
        configuration.setAuthProperty("client_secret", credentials.getClientSecret());

        // In headless mode the flow type is always overwritten with the client-credentials flow
        // name; otherwise the value already stored is written back unchanged.
        configuration.setAuthProperty("oauth_flow_type", DBWorkbench.getPlatform().getApplication().isHeadlessMode()
            ? SalesforceOAuthFlow.OAUTH2_CLIENT_CREDENTIALS.getName()
            : configuration.getAuthProperty("oauth_flow_type"));
    }

    @Override
    public Object initAuthentication(@NotNull DBRProgressMonitor monitor, @NotNull DBPDataSource dataSource, @NotNull SalesForceOAuthCredentials credentials, @NotNull DBPConnectionConfiguration connectionInfo, @NotNull Properties connProps) throws DBException {
        // Passing true asks for the secured values too, so the client ID and secret reach the
        // driver; the credentials object is returned as is.
        collectConnectionProperties(dataSource.getContainer(), credentials, connectionInfo, connProps, true);
        return credentials;
    }

    @Override
    public void endAuthentication(DBPDataSourceContainer dataSource, DBPConnectionConfiguration connectionInfo, Properties connProps) {
    }

    @Override
    public void refreshCredentials(DBRProgressMonitor monitor, DBPDataSourceContainer dataSource, DBPConnectionConfiguration connectionInfo, SalesForceOAuthCredentials credentials) throws DBException {
    }

    @Override
    public void collectConnectionProperties(DBPDataSourceContainer dataSourceContainer, SalesForceOAuthCredentials credentials, DBPConnectionConfiguration connectionInfo, Properties connProps, boolean collectSecuredProps) {
        final String clientID = credentials.getClientID();
        final String clientSecret = credentials.getClientSecret();

        // The flow type and useOAuth are set before the secured check, so they are present even
        // when secured properties are not collected.
        connProps.put("oauth_flow_type", connectionInfo.getAuthProperty("oauth_flow_type"));
        connProps.put("useOAuth", "true");

        if (!collectSecuredProps) {
            return;
        }

        connProps.put("client_id", clientID);

        // An empty or null secret is left out entirely rather than sent as an empty value.
        if (!CommonUtils.isEmpty(clientSecret)) {
            connProps.put("client_secret", clientSecret);
        }
    }

}

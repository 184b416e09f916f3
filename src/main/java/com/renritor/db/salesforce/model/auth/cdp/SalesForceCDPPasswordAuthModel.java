/*
 * Extends the database-native authentication model with a client ID and client secret for
 * Salesforce CDP connections. On load, the two values are read from the connection configuration's
 * auth properties into the credentials. On save, they are written back to those properties. When a
 * connection opens, they are copied into the driver's connection properties before the base class
 * adds its own settings.
 */
package com.renritor.db.salesforce.model.auth.cdp;

import java.util.Properties;

import org.jkiss.code.NotNull;
import org.jkiss.code.Nullable;
import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.impl.auth.AuthModelDatabaseNative;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;
import org.jkiss.utils.CommonUtils;

public class SalesForceCDPPasswordAuthModel extends AuthModelDatabaseNative<SalesForceCDPPasswordAuthCredentials> {

    /**
     * These keys store the two values as auth properties of the configuration, and
     * initAuthentication uses the same strings as driver property names.
     */
    public static final String PROP_CLIENT_ID = "clientId";
    public static final String PROP_CLIENT_SECRET  = "clientSecret";

    @NotNull
    @Override
    public SalesForceCDPPasswordAuthCredentials createCredentials() {
        return new SalesForceCDPPasswordAuthCredentials();
    }

    @NotNull
    @Override
    public SalesForceCDPPasswordAuthCredentials loadCredentials(DBPDataSourceContainer dataSource, DBPConnectionConfiguration configuration) {
        // The base model creates the credentials and fills its own fields before the client fields
        // are set.
        SalesForceCDPPasswordAuthCredentials credentials = super.loadCredentials(dataSource, configuration);
        credentials.setClientId(configuration.getAuthProperty(PROP_CLIENT_ID));
        credentials.setClientSecret(configuration.getAuthProperty(PROP_CLIENT_SECRET));
        return credentials;
    }

    @Override
    public void saveCredentials(
        DBPDataSourceContainer dataSource,
        DBPConnectionConfiguration configuration,
        SalesForceCDPPasswordAuthCredentials credentials) {
        // The client fields are written first, then the base class saves the fields it handles
        // into the same configuration.
        configuration.setAuthProperty(PROP_CLIENT_ID, credentials.getClientId());
        configuration.setAuthProperty(PROP_CLIENT_SECRET, credentials.getClientSecret());

        super.saveCredentials(dataSource, configuration, credentials);
    }

    @Nullable
    @Override
    public Object initAuthentication(
        @NotNull DBRProgressMonitor monitor,
        @NotNull DBPDataSource dataSource,
        @NotNull SalesForceCDPPasswordAuthCredentials credentials,
        @NotNull DBPConnectionConfiguration configuration,
        @NotNull Properties connectProps) throws DBException {

        String clientId = credentials.getClientId();
        // A null or empty client ID is skipped, so the driver gets no clientId property at all
        // rather than an empty one; clientSecret is handled the same way.
        if (CommonUtils.isNotEmpty(clientId)) {
            connectProps.setProperty("clientId", clientId);
        }
        String clientSecret = credentials.getClientSecret();
        if (CommonUtils.isNotEmpty(clientSecret)) {
            connectProps.setProperty("clientSecret", clientSecret);
        }

        // The base class receives the already populated connectProps, and its result is returned
        // unchanged.
        return super.initAuthentication(monitor, dataSource, credentials, configuration, connectProps);
    }
}

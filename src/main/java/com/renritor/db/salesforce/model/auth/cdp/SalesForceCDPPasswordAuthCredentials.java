package com.renritor.db.salesforce.model.auth.cdp;

import org.jkiss.dbeaver.model.impl.auth.AuthModelDatabaseNativeCredentials;
import org.jkiss.dbeaver.model.meta.Property;

/**
 * Native user and password credentials plus an OAuth client ID and secret, both masked as
 * passwords in property editors.
 */
public class SalesForceCDPPasswordAuthCredentials extends AuthModelDatabaseNativeCredentials {

    private String clientId;
    private String clientSecret;

    @Property(password = true)
    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    @Property(password = true)
    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}

/*
 * Holds the OAuth client ID and secret; both are shown as password-style properties and are
 * persisted by SalesForceOAuthModel under client_id and client_secret.
 */
package com.renritor.db.salesforce.model.auth;

import org.jkiss.dbeaver.model.access.DBAAuthCredentials;
import org.jkiss.dbeaver.model.meta.Property;

public class SalesForceOAuthCredentials implements DBAAuthCredentials {

    private String clientID;
    private String clientSecret;

    @Override
    public boolean isComplete() {
        // Only the client ID is required: credentials with an ID but no secret still count as
        // complete.
        return clientID != null;
    }

    @Property(password = true)
    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    @Property(password = true)
    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}

/*
 * Holds the native user name and password credentials plus an auth token; the password flag on its
 * getter marks the token as a secret property.
 */
package com.renritor.db.salesforce.model.auth;

import org.jkiss.dbeaver.model.impl.auth.AuthModelDatabaseNativeCredentials;
import org.jkiss.dbeaver.model.meta.Property;

public class SalesForceAuthCredentials extends AuthModelDatabaseNativeCredentials {
    private String authToken;

    @Property(password = true)
    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}

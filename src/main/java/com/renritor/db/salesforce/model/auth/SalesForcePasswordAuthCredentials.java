/*
 * Adds an auth token to the native user name and password credentials; SalesForcePasswordAuthModel
 * stores it under the auth-token property.
 */
package com.renritor.db.salesforce.model.auth;

import org.jkiss.dbeaver.model.impl.auth.AuthModelDatabaseNativeCredentials;
import org.jkiss.dbeaver.model.meta.Property;

public class SalesForcePasswordAuthCredentials extends AuthModelDatabaseNativeCredentials {
    private String authToken;

    @Property(password = true)
    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}

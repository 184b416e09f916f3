/* Stand-in for the Salesforce JDBC driver: the driver is not to be had here. */
package com.renritor.jdbc.salesforce;

public enum SalesforceOAuthFlow {
    OAUTH2_CLIENT_CREDENTIALS("client_credentials");

    private final String name;

    SalesforceOAuthFlow(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

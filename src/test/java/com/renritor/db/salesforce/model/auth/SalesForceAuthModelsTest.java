/*
 * Tests the three auth models with no data source. Each model saves credentials into a shared
 * configuration, loads them back, and runs initAuthentication on a fresh Properties object to see
 * exactly which connection properties it adds. For the OAuth model the platform's headless answer
 * is switched to show when the flow type is overwritten.
 */
package com.renritor.db.salesforce.model.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.renritor.db.salesforce.model.auth.cdp.SalesForceCDPPasswordAuthCredentials;
import com.renritor.db.salesforce.model.auth.cdp.SalesForceCDPPasswordAuthModel;

import java.util.Map;
import java.util.Properties;

import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.access.DBAAuthCredentials;
import org.jkiss.dbeaver.model.access.DBAAuthModel;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.runtime.DBWorkbench;
import org.junit.jupiter.api.Test;

class SalesForceAuthModelsTest {

    /**
     * JUnit creates a new test instance for each method, so auth properties set in one test never
     * reach another.
     */
    private final DBPConnectionConfiguration configuration = new DBPConnectionConfiguration();

    private <C extends DBAAuthCredentials> Properties authenticate(DBAAuthModel<C> model, C credentials, Properties connProps) throws DBException {
        // initAuthentication fills the given Properties in place, so returning the same object
        // lets each assertion see what the model added.
        model.initAuthentication(null, () -> null, credentials, configuration, connProps);
        return connProps;
    }

    private static void setHeadless(boolean headless) {
        // The platform is global, so the last value set here stays in force for any test that runs
        // later.
        DBWorkbench.setPlatform(() -> () -> headless);
    }

    @Test
    void passwordModelStoresTokenAndSendsItWithUserAndPassword() throws DBException {
        SalesForcePasswordAuthModel model = new SalesForcePasswordAuthModel();
        SalesForcePasswordAuthCredentials credentials = model.createCredentials();
        credentials.setUserName("alice");
        credentials.setUserPassword("secret");
        credentials.setAuthToken("TOKEN");
        model.saveCredentials(null, configuration, credentials);
        // The token is kept in the configuration under the auth property "auth-token", which is
        // where loadCredentials reads it from.
        assertEquals("TOKEN", configuration.getAuthProperty("auth-token"));

        SalesForcePasswordAuthCredentials loaded = model.loadCredentials(null, configuration);
        assertEquals(Map.of("auth-token", "TOKEN", "user", "alice", "password", "secret"), authenticate(model, loaded, new Properties()));
        loaded.setAuthToken("");
        // An empty token is left out rather than sent as an empty property.
        assertEquals(Map.of("user", "alice", "password", "secret"), authenticate(model, loaded, new Properties()));
    }

    @Test
    void oauthModelSetsClientCredentialsFlowOnlyWhenHeadless() {
        SalesForceOAuthModel model = new SalesForceOAuthModel();
        // The preset flow is kept while not headless, then replaced by client_credentials once
        // headless. That string is the name of SalesforceOAuthFlow.OAUTH2_CLIENT_CREDENTIALS.
        configuration.setAuthProperty("oauth_flow_type", "authorization_code");
        setHeadless(false);
        model.saveCredentials(null, configuration, model.createCredentials());
        assertEquals("authorization_code", configuration.getAuthProperty("oauth_flow_type"));
        setHeadless(true);
        model.saveCredentials(null, configuration, model.createCredentials());
        assertEquals("client_credentials", configuration.getAuthProperty("oauth_flow_type"));
    }

    @Test
    void oauthModelSendsClientIdAndSecretOnlyAsSecuredProperties() throws DBException {
        SalesForceOAuthModel model = new SalesForceOAuthModel();
        configuration.setAuthProperty("client_id", "ID");
        configuration.setAuthProperty("client_secret", "SECRET");
        configuration.setAuthProperty("oauth_flow_type", "client_credentials");
        SalesForceOAuthCredentials credentials = model.loadCredentials(null, configuration);
        Properties unsecured = new Properties();
        // With the final flag false only the flow type and useOAuth appear, while
        // initAuthentication also adds client_id and client_secret.
        model.collectConnectionProperties(null, credentials, configuration, unsecured, false);
        assertEquals(Map.of("oauth_flow_type", "client_credentials", "useOAuth", "true"), unsecured);
        assertEquals(Map.of("oauth_flow_type", "client_credentials", "useOAuth", "true", "client_id", "ID", "client_secret", "SECRET"),
            authenticate(model, credentials, new Properties()));

        // An empty secret is dropped from the properties. A null client ID makes the credentials
        // incomplete.
        credentials.setClientSecret("");
        assertEquals(Map.of("oauth_flow_type", "client_credentials", "useOAuth", "true", "client_id", "ID"),
            authenticate(model, credentials, new Properties()));
        credentials.setClientID(null);
        assertFalse(credentials.isComplete());
    }

    @Test
    void cdpModelStoresClientIdAndSecretAndSendsThemWithUserAndPassword() throws DBException {
        SalesForceCDPPasswordAuthModel model = new SalesForceCDPPasswordAuthModel();
        SalesForceCDPPasswordAuthCredentials credentials = model.createCredentials();
        credentials.setUserName("alice");
        credentials.setUserPassword("secret");
        credentials.setClientId("ID");
        credentials.setClientSecret("SECRET");
        model.saveCredentials(null, configuration, credentials);

        SalesForceCDPPasswordAuthCredentials loaded = model.loadCredentials(null, configuration);
        assertEquals(Map.of("clientId", "ID", "clientSecret", "SECRET", "user", "alice", "password", "secret"),
            authenticate(model, loaded, new Properties()));
        // An empty ID and a null secret are not sent, and a clientId already present in the
        // properties is left as it was rather than removed.
        loaded.setClientId("");
        loaded.setClientSecret(null);
        Properties connProps = new Properties();
        connProps.setProperty("clientId", "KEPT");
        assertEquals(Map.of("clientId", "KEPT", "user", "alice", "password", "secret"), authenticate(model, loaded, connProps));
    }
}

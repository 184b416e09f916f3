/*
 * Runs a connection end to end outside the host. It parses plugin.xml from the classpath, finds
 * the auth model class registered under the id given as the second argument, and builds a
 * connection configuration from the URL and the name=value pairs. It then creates that model
 * reflectively and loads and saves the credentials through it. Only after that does it create the
 * provider registered as the datasource with id salesforce and ask it to open the connection,
 * printing what the data source prepared. The platform is set before any model call, because the
 * OAuth model asks it whether the run is headless.
 */
package com.renritor.db.salesforce.example;

import java.io.InputStream;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.jkiss.dbeaver.ext.generic.GenericDataSourceProvider;
import org.jkiss.dbeaver.ext.generic.model.GenericDataSource;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.DBPDataSourceInfo;
import org.jkiss.dbeaver.model.access.DBAAuthCredentials;
import org.jkiss.dbeaver.model.access.DBAAuthModel;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.connection.DBPDriver;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;
import org.jkiss.dbeaver.runtime.DBWorkbench;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Does a headless host's part: reads plugin.xml, adds a connection from the command line, stores
 * its credentials and opens it through the registered data source provider.
 */
public class SalesForceExample {

    private static final String USAGE = "Usage: URL AUTH-MODEL-ID [name=value ...]\n"
        + "  user and password are the user name and password, every other pair an auth property.";

    public static void main(String[] args) throws Exception {
        // Both the URL and the auth model id are needed, so with fewer than two arguments only the
        // usage is printed.
        if (args.length < 2) {
            System.out.println(USAGE);
            return;
        }
        Document plugin;
        // The leading slash looks plugin.xml up at the classpath root. If it is absent, the stream
        // is null and parse throws IllegalArgumentException.
        try (InputStream in = SalesForceExample.class.getResourceAsStream("/plugin.xml")) {
            plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        }
        // A null result means no authModel element carries this id, which is reported before any
        // model code runs.
        String authModelClass = findClass(plugin, "authModel", args[1]);
        if (authModelClass == null) {
            System.out.println("No auth model \"" + args[1] + "\" in plugin.xml.\n" + USAGE);
            return;
        }
        // The inner lambda answers true, which SalesForceAuthModelsTest's setHeadless helper uses
        // to mean headless. The OAuth model therefore switches to the client-credentials flow
        // here.
        DBWorkbench.setPlatform(() -> () -> true);

        DBPConnectionConfiguration configuration = new DBPConnectionConfiguration();
        configuration.setUrl(args[0]);
        for (int i = 2; i < args.length; i++) {
            // The limit of 2 keeps later equals signs in the value: "password=a=b" gives the name
            // password and the value "a=b". A pair without "=" gets the empty string as its value.
            String[] pair = args[i].split("=", 2);
            String value = pair.length > 1 ? pair[1] : "";
            if (pair[0].equals("user")) {
                configuration.setUserName(value);
            } else if (pair[0].equals("password")) {
                configuration.setUserPassword(value);
            } else {
                configuration.setAuthProperty(pair[0], value);
            }
        }
        DBAAuthModel<?> authModel = (DBAAuthModel<?>) create(authModelClass);
        DBPDataSourceContainer container = new DBPDataSourceContainer(new DBPDriver() { }, configuration, authModel);
        // Loading and saving here writes fields such as a token back into the configuration before
        // the data source reads it. Incomplete credentials stop the run.
        if (!storeCredentials(authModel, container)) {
            System.out.println("The credentials are not complete.\n" + USAGE);
            return;
        }

        // If no datasource element has the id salesforce, findClass returns null and Class.forName
        // throws NullPointerException.
        GenericDataSourceProvider<?> provider = (GenericDataSourceProvider<?>) create(findClass(plugin, "datasource", "salesforce"));
        GenericDataSource dataSource = provider.openDataSource(new DBRProgressMonitor() { }, container);
        DBPDataSourceInfo info = dataSource.getInfo();
        System.out.println("Data source: " + dataSource.getClass().getName());
        System.out.println("URL: " + dataSource.getConnectionURL());
        // The copy into a TreeMap sorts the keys, so the printed properties come out in the same
        // order every run.
        System.out.println("Connection properties: " + new TreeMap<>(dataSource.getConnectionProperties()));
        System.out.println("Read-only data: " + info.isReadOnlyData() + ", read-only metadata: " + info.isReadOnlyMetaData()
            + ", transactions: " + info.supportsTransactions());
        System.out.println("Dialect: " + dataSource.getSQLDialect().getDialectName());
    }

    /**
     * The type parameter captures the model's wildcard credential type, so the credentials from
     * loadCredentials can be passed back to saveCredentials.
     */
    private static <C extends DBAAuthCredentials> boolean storeCredentials(DBAAuthModel<C> authModel, DBPDataSourceContainer container) {
        C credentials = authModel.loadCredentials(container, container.getConnectionConfiguration());
        authModel.saveCredentials(container, container.getConnectionConfiguration(), credentials);
        return credentials.isComplete();
    }

    /**
     * Elements are scanned in document order and the first one whose id matches wins. An element
     * with no class attribute yields the empty string, not null.
     */
    private static String findClass(Document plugin, String tag, String id) {
        NodeList elements = plugin.getElementsByTagName(tag);
        for (int i = 0; i < elements.getLength(); i++) {
            Element element = (Element) elements.item(i);
            if (element.getAttribute("id").equals(id)) {
                return element.getAttribute("class");
            }
        }
        return null;
    }

    private static Object create(String className) throws ReflectiveOperationException {
        // Every registered class needs a public no-argument constructor, or this throws
        // NoSuchMethodException.
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}

/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.ext.generic.model;

import java.util.Map;
import java.util.Properties;

import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.ext.generic.model.meta.GenericMetaModel;
import org.jkiss.dbeaver.model.DBPDataKind;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.DBPDataSourceInfo;
import org.jkiss.dbeaver.model.access.DBAAuthCredentials;
import org.jkiss.dbeaver.model.access.DBAAuthModel;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.connection.DBPDriver;
import org.jkiss.dbeaver.model.exec.DBCQueryTransformType;
import org.jkiss.dbeaver.model.exec.DBCQueryTransformer;
import org.jkiss.dbeaver.model.exec.jdbc.JDBCDatabaseMetaData;
import org.jkiss.dbeaver.model.impl.jdbc.JDBCExecutionContext;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;
import org.jkiss.dbeaver.model.sql.SQLDialect;

/**
 * A data source of the generic model. Opening it prepares the URL and the connection properties
 * that would go to the driver; no network connection is made.
 */
public class GenericDataSource implements DBPDataSource {

    protected final DBPDataSourceContainer container;
    private final GenericMetaModel metaModel;
    private final SQLDialect dialect;
    private final String connectionURL;
    private final Properties connectionProperties = new Properties();
    private final DBPDataSourceInfo info;

    public GenericDataSource(DBRProgressMonitor monitor, DBPDataSourceContainer container, GenericMetaModel metaModel, SQLDialect dialect) throws DBException {
        this.container = container;
        this.metaModel = metaModel;
        this.dialect = dialect;
        DBPConnectionConfiguration configuration = container.getConnectionConfiguration();
        connectionURL = getConnectionURL(configuration);
        if (isPopulateClientAppName()) {
            connectionProperties.put("ApplicationName", "Host");
        }
        connectionProperties.putAll(getInternalConnectionProperties(monitor, container.getDriver(), null, "Open", configuration));
        initAuthentication(monitor, container.getAuthModel(), configuration);
        info = createDataSourceInfo(monitor, null);
    }

    private <C extends DBAAuthCredentials> void initAuthentication(DBRProgressMonitor monitor, DBAAuthModel<C> authModel, DBPConnectionConfiguration configuration) throws DBException {
        authModel.initAuthentication(monitor, this, authModel.loadCredentials(container, configuration), configuration, connectionProperties);
    }

    protected String getConnectionURL(DBPConnectionConfiguration connectionInfo) {
        return connectionInfo.getUrl();
    }

    protected boolean isPopulateClientAppName() {
        return true;
    }

    protected Map<String, String> getInternalConnectionProperties(DBRProgressMonitor monitor, DBPDriver driver, JDBCExecutionContext context, String purpose, DBPConnectionConfiguration connectionInfo) {
        return Map.of();
    }

    protected DBPDataSourceInfo createDataSourceInfo(DBRProgressMonitor monitor, JDBCDatabaseMetaData metaData) {
        return new GenericDataSourceInfo(container.getDriver(), metaData);
    }

    /**
     * This stub returns the enum constant's name for every kind. The host's JDBC data source
     * instead maps kinds to SQL type names, such as VARCHAR for STRING.
     */
    protected String getStandardSQLDataTypeName(DBPDataKind dataKind) {
        return dataKind.name();
    }

    /**
     * The type name that the host gives a new column of this data kind.
     */
    public String getDefaultDataTypeName(DBPDataKind dataKind) {
        return getStandardSQLDataTypeName(dataKind);
    }

    public DBCQueryTransformer createQueryTransformer(DBCQueryTransformType type) {
        return null;
    }

    @Override
    public DBPDataSourceContainer getContainer() {
        return container;
    }

    public GenericMetaModel getMetaModel() {
        return metaModel;
    }

    public SQLDialect getSQLDialect() {
        return dialect;
    }

    public DBPDataSourceInfo getInfo() {
        return info;
    }

    public String getConnectionURL() {
        return connectionURL;
    }

    public Properties getConnectionProperties() {
        return connectionProperties;
    }
}

/*
 * Connects the generic JDBC data source layer to the Salesforce driver. It is built with a
 * SalesForceMetaModel and a SalesForceSQLDialect, and it takes the connection URL unchanged from
 * the configuration. It adds no internal driver properties of its own and reports its capabilities
 * through SalesForceDataSourceInfo. It also decides how result-set limits are applied and which
 * Salesforce field type name stands for each generic data kind.
 */
package com.renritor.db.salesforce.model;

import com.sforce.soap.partner.FieldType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jkiss.code.NotNull;
import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.ext.generic.model.GenericDataSource;
import org.jkiss.dbeaver.model.DBPDataKind;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.DBPDataSourceInfo;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.connection.DBPDriver;
import org.jkiss.dbeaver.model.exec.DBCQueryTransformType;
import org.jkiss.dbeaver.model.exec.DBCQueryTransformer;
import org.jkiss.dbeaver.model.exec.jdbc.JDBCDatabaseMetaData;
import org.jkiss.dbeaver.model.impl.jdbc.JDBCExecutionContext;
import org.jkiss.dbeaver.model.impl.sql.QueryTransformerLimit;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;

public class SalesForceDataSource extends GenericDataSource {

    public SalesForceDataSource(DBRProgressMonitor monitor, DBPDataSourceContainer container, SalesForceMetaModel metaModel, SalesForceSQLDialect salesforceSQLDialect) throws DBException {
        super(monitor, container, metaModel, salesforceSQLDialect);
    }

    @Override
    protected DBPDataSourceInfo createDataSourceInfo(DBRProgressMonitor monitor, JDBCDatabaseMetaData metaData) {
        // The info object reports read-only data and metadata, no transactions and no views, so
        // this choice governs which editing features the workbench offers for the connection.
        return new SalesForceDataSourceInfo(getContainer().getDriver(), metaData);
    }

    @NotNull
    public static String getConnectionURL(DBPDataSourceContainer container, DBPConnectionConfiguration configuration) {
        return configuration.getUrl();
    }

    @Override
    protected String getConnectionURL(DBPConnectionConfiguration connectionInfo) {
        return getConnectionURL(container, connectionInfo);
    }

    @Override
    protected boolean isPopulateClientAppName() {
        return false;
    }

    @Override
    protected Map<String, String> getInternalConnectionProperties(DBRProgressMonitor monitor, DBPDriver driver, JDBCExecutionContext context, String purpose, DBPConnectionConfiguration connectionInfo) {
        // A new empty map is built on every call, so this data source contributes no internal
        // connection properties of its own.
        return new LinkedHashMap<>();
    }

    @Override
    public DBCQueryTransformer createQueryTransformer(final DBCQueryTransformType type) {
        // Only result-set limiting gets its own transformer; every other transform type falls back
        // to the generic behaviour.
        if (type == DBCQueryTransformType.RESULT_SET_LIMIT) {
            return new QueryTransformerLimit(false, true);
        }
        return super.createQueryTransformer(type);
    }

    @NotNull
    @Override
    protected String getStandardSQLDataTypeName(final DBPDataKind dataKind) {
        // Maps each generic data kind to a Salesforce FieldType name: NUMERIC yields the name of
        // FieldType._long, and BINARY and CONTENT both yield json. Kinds not listed fall through
        // to the string type.
        switch(dataKind) {
            case BOOLEAN:
                return FieldType._boolean.toString();
            case NUMERIC:
                return FieldType._long.toString();
            case STRING:
                return FieldType.string.toString();
            case DATETIME:
                return FieldType.datetime.toString();
            case BINARY:
            case CONTENT:
                return FieldType.json.toString();
            case ARRAY:
                return FieldType.anyType.toString();
            case STRUCT:
            case OBJECT:
                return FieldType.complexvalue.toString();
            case REFERENCE:
                return FieldType.reference.toString();
            case ROWID:
                return FieldType.id.toString();
            default:
                return FieldType.string.toString();
        }
    }

}

/*
 * Exercises the data source as the host would use it, opening it through the provider with a
 * container that holds a fixed URL, user and password, and the password auth model. The tests
 * cover the capabilities the data source reports, its meta model and table creation from a
 * metadata row, the dialect's function set, the limit transformer, and the default type names for
 * each data kind.
 */
package com.renritor.db.salesforce.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renritor.db.salesforce.model.auth.SalesForcePasswordAuthModel;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.ext.generic.model.GenericDataSource;
import org.jkiss.dbeaver.model.DBPDataKind;
import org.jkiss.dbeaver.model.DBPDataSourceContainer;
import org.jkiss.dbeaver.model.DBPDataSourceInfo;
import org.jkiss.dbeaver.model.connection.DBPConnectionConfiguration;
import org.jkiss.dbeaver.model.connection.DBPDriver;
import org.jkiss.dbeaver.model.exec.DBCQueryTransformType;
import org.jkiss.dbeaver.model.exec.jdbc.JDBCResultSet;
import org.jkiss.dbeaver.model.meta.Property;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;
import org.junit.jupiter.api.Test;

class SalesForceDataSourceTest {

    /**
     * The query string is part of the URL so the test can show it reaches the data source
     * unchanged.
     */
    private static final String URL = "jdbc:salesforce://login.salesforce.com?loginTimeout=30";
    private static final DBRProgressMonitor MONITOR = new DBRProgressMonitor() { };

    private static DBPDataSourceContainer container() {
        DBPConnectionConfiguration configuration = new DBPConnectionConfiguration();
        configuration.setUrl(URL);
        configuration.setUserName("alice");
        configuration.setUserPassword("secret");
        // Through open(), the data source constructor runs the password model's
        // initAuthentication, which is where user and password get into the connection properties.
        return new DBPDataSourceContainer(new DBPDriver() { }, configuration, new SalesForcePasswordAuthModel());
    }

    private static SalesForceDataSource open() throws DBException {
        return new SalesForceDataSourceProvider().openDataSource(MONITOR, container());
    }

    @Test
    void providerOpensReadOnlySoqlDataSourceOnConfiguredUrl() throws DBException {
        SalesForceDataSource dataSource = open();
        assertEquals(URL, dataSource.getConnectionURL());
        // The base data source adds ApplicationName when isPopulateClientAppName is true, so this
        // exact match shows the data source turns that off. No auth token is expected because the
        // container's configuration has none.
        assertEquals(Map.of("user", "alice", "password", "secret"), dataSource.getConnectionProperties());
        DBPDataSourceInfo info = dataSource.getInfo();
        // The base GenericDataSourceInfo reports the opposite of every flag checked here, so the
        // data source must build its own info.
        assertTrue(info.isReadOnlyData() && info.isReadOnlyMetaData() && info.supportsResultSetLimit());
        assertFalse(info.supportsTransactions() || info.supportsMultipleResults() || info.supportsIndexes()
            || info.supportsStoredCode() || info.supportsViews());
        assertInstanceOf(SalesForceSQLDialect.class, dataSource.getSQLDialect());
    }

    @Test
    void metaModelOpensDataSourceThatKeepsIt() throws DBException {
        SalesForceMetaModel metaModel = new SalesForceMetaModel();
        GenericDataSource dataSource = metaModel.createDataSourceImpl(MONITOR, container());
        assertInstanceOf(SalesForceDataSource.class, dataSource);
        assertSame(metaModel, dataSource.getMetaModel());
    }

    @Test
    void tableMetadataRowBecomesSalesForceTableWithoutDDL() {
        Map<String, Object> row = Map.of("SF_ENTITY_TYPE", "Standard", "SF_PARENT_ENTITY", "Parent", "SF_QUERYABLE", true,
            "SF_RETRIEVEABLE", false, "SF_SEARCHABLE", true, "SF_UPDATEABLE", false, "SF_CUSTOM", true, "SF_INTERFACE", false,
            "SF_SUB_TYPE", true);
        // The proxy answers every call with row.get(args[0]), so only calls that pass a column
        // name present in row are expected. A call without arguments would hit a null args array.
        JDBCResultSet resultSet = (JDBCResultSet) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {JDBCResultSet.class}, (proxy, method, args) -> row.get(args[0]));
        // A null struct container is accepted, because only the name, type and result set are
        // used.
        SalesForceTable table = (SalesForceTable) new SalesForceMetaModel().createTableOrViewImpl(null, "Account", "TABLE", resultSet);
        assertEquals(List.of("Account", "TABLE", "Standard", "Parent"),
            List.of(table.getName(), table.getTableType(), table.getEntityTypeName(), table.getParentEntityName()));
        assertEquals(List.of(true, false, true, false, true, false, true), List.of(table.isQueryable(), table.isRetrievable(),
            table.isSearchable(), table.isUpdateable(), table.isCustom(), table.isInterface(), table.isSubType()));
        // The base table reports DDL support, so false proves the override.
        assertFalse(table.supportsDDL());
        // Every getter annotated with @Property must sit in the Options category.
        for (Method method : SalesForceTable.class.getDeclaredMethods()) {
            if (method.isAnnotationPresent(Property.class)) {
                assertEquals("Options", method.getAnnotation(Property.class).category());
            }
        }

        // Without a result set, the two names stay null and all seven flags default to true.
        SalesForceTable withoutResultSet = new SalesForceTable(null, "Account", "TABLE", null);
        assertNull(withoutResultSet.getEntityTypeName());
        assertNull(withoutResultSet.getParentEntityName());
        assertTrue(withoutResultSet.isQueryable() && withoutResultSet.isRetrievable() && withoutResultSet.isSearchable()
            && withoutResultSet.isUpdateable() && withoutResultSet.isCustom() && withoutResultSet.isInterface() && withoutResultSet.isSubType());
    }

    @Test
    void soqlDialectRecognisesItsFunctions() {
        SalesForceSQLDialect dialect = new SalesForceSQLDialect();
        assertEquals("soql", dialect.getDialectId());
        assertEquals("SOQL", dialect.getDialectName());
        // The lowercase "count" is found because NoSQLDialect keeps functions in a
        // case-insensitive TreeSet.
        assertTrue(dialect.getFunctions().containsAll(List.of("COUNT", "convertCurrency", "CALENDAR_YEAR", "WEEK_IN_YEAR", "count")));
        assertFalse(dialect.getFunctions().contains("SUBSTRING"));
        assertFalse(dialect.supportsAliasInSelect() || dialect.supportsAliasInUpdate() || dialect.supportsAliasInConditions()
            || dialect.supportsAliasInHaving() || dialect.supportsTableDropCascade() || dialect.isStandardSQL());
        assertTrue(dialect.supportsSubqueries() && dialect.useEmptyStringForNulls() && dialect.supportsOrderBy()
            && dialect.supportsGroupBy() && dialect.isAmbiguousCountBroken());
        assertNull(dialect.getAllAttributesAlias());
        assertEquals("Id", dialect.getDefaultGroupAttribute());
    }

    @Test
    void resultSetLimitWritesLimitAndOffset() throws DBException {
        SalesForceDataSource dataSource = open();
        // Offset 20 and length 10 come out as LIMIT 10 OFFSET 20, so the arguments are the offset
        // first, then the row count.
        assertEquals("SELECT Id FROM Account LIMIT 10 OFFSET 20",
            dataSource.createQueryTransformer(DBCQueryTransformType.RESULT_SET_LIMIT).transformQueryString("SELECT Id FROM Account", 20, 10));
        // No transformer exists for counting rows, so callers get null.
        assertNull(dataSource.createQueryTransformer(DBCQueryTransformType.RESULT_SET_COUNT));
    }

    @Test
    void dataKindsMapToFieldTypeNames() throws DBException {
        SalesForceDataSource dataSource = open();
        // The expected list follows DBPDataKind's declaration order, with UNKNOWN last as string.
        // BINARY and CONTENT both map to json, and STRUCT and OBJECT both map to complexvalue.
        assertEquals(List.of("boolean", "long", "string", "datetime", "json", "json", "anyType", "complexvalue", "complexvalue",
            "reference", "id", "string"), Arrays.stream(DBPDataKind.values()).map(dataSource::getDefaultDataTypeName).toList());
    }
}

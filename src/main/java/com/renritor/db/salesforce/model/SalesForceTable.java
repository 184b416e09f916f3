/*
 * Table object for one Salesforce entity. The constructor copies the entity type, the parent
 * entity and the access flags out of the SF_ columns of the metadata row. The getters expose these
 * values as viewable properties in the Options category, and DDL is switched off for every table.
 */
package com.renritor.db.salesforce.model;

import org.jkiss.dbeaver.Log;
import org.jkiss.dbeaver.ext.generic.model.GenericStructContainer;
import org.jkiss.dbeaver.ext.generic.model.GenericTable;
import org.jkiss.dbeaver.model.exec.jdbc.JDBCResultSet;
import org.jkiss.dbeaver.model.impl.jdbc.JDBCUtils;
import org.jkiss.dbeaver.model.meta.Property;

public class SalesForceTable extends GenericTable {
    
    private static final Log log = Log.getLog(SalesForceTable.class);
    
    private static final String CAT_OPTIONS = "Options";
    
    /**
     * These start at null and true. With a null dbResult they stay that way, and the table then
     * shows every flag as true and no entity names.
     */
    private String entityTypeName = null;
    private String parentEntityName = null;
    private boolean queryable = true;
    private boolean retrievable = true;
    private boolean searchable = true;
    private boolean updateable = true;
    private boolean custom = true;
    private boolean isInterface = true;
    private boolean isSubType = true;

    public SalesForceTable(GenericStructContainer container, final String tableName, final String tableType, JDBCResultSet dbResult) {
        super(container, tableName, tableType, dbResult);
        if (dbResult != null) {
            entityTypeName = JDBCUtils.safeGetString(dbResult, "SF_ENTITY_TYPE");
            parentEntityName = JDBCUtils.safeGetString(dbResult, "SF_PARENT_ENTITY");
            queryable = JDBCUtils.safeGetBoolean(dbResult, "SF_QUERYABLE");
            retrievable = JDBCUtils.safeGetBoolean(dbResult, "SF_RETRIEVEABLE");
            searchable = JDBCUtils.safeGetBoolean(dbResult, "SF_SEARCHABLE");
            updateable = JDBCUtils.safeGetBoolean(dbResult, "SF_UPDATEABLE");
            custom = JDBCUtils.safeGetBoolean(dbResult, "SF_CUSTOM");
            isInterface = JDBCUtils.safeGetBoolean(dbResult, "SF_INTERFACE");
            isSubType = JDBCUtils.safeGetBoolean(dbResult, "SF_SUB_TYPE");
        }
    }

    @Override
    public boolean supportsDDL() {
        // Every Salesforce table reports no DDL support, matching the read-only metadata in
        // SalesForceDataSourceInfo.
        return false;
    }

    /**
     * Order values 20 and 21 place the two names before the flags, which use 30 to 36 in
     * declaration order.
     */
    @Property(viewable = true, category = CAT_OPTIONS, order = 20)
    public String getEntityTypeName() {
        return entityTypeName;
    }

    @Property(viewable = true, category = CAT_OPTIONS, order = 21)
    public String getParentEntityName() {
        return parentEntityName;
    }

    @Property(viewable = true, category = CAT_OPTIONS, order = 30)
    public boolean isQueryable() {
        return queryable;
    }

    @Property(viewable = true, category = CAT_OPTIONS, order = 31)
    public boolean isRetrievable() {
        return retrievable;
    }

    @Property(viewable = true, category = CAT_OPTIONS, order = 32)
    public boolean isSearchable() {
        return searchable;
    }

    @Property(viewable = true, category = CAT_OPTIONS, order = 33)
    public boolean isUpdateable() {
        return updateable;
    }

    @Property(viewable = true, category = CAT_OPTIONS, order = 34)
    public boolean isCustom() {
        return custom;
    }

    @Property(viewable = true, category = CAT_OPTIONS, order = 35)
    public boolean isInterface() {
        return isInterface;
    }

    @Property(viewable = true, category = CAT_OPTIONS, order = 36)
    public boolean isSubType() {
        return isSubType;
    }

}

/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.ext.generic.model;

public abstract class GenericTableBase {

    private final String name;
    private final String tableType;

    protected GenericTableBase(GenericStructContainer container, String tableName, String tableType) {
        this.name = tableName;
        this.tableType = tableType;
    }

    public String getName() {
        return name;
    }

    public String getTableType() {
        return tableType;
    }

    public boolean supportsDDL() {
        return true;
    }
}

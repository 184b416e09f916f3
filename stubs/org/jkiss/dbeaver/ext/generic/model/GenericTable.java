/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.ext.generic.model;

import org.jkiss.dbeaver.model.exec.jdbc.JDBCResultSet;

public class GenericTable extends GenericTableBase {

    public GenericTable(GenericStructContainer container, String tableName, String tableType, JDBCResultSet dbResult) {
        super(container, tableName, tableType);
    }
}

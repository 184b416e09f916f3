/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model.exec.jdbc;

import java.sql.ResultSet;

public interface JDBCResultSet extends ResultSet {
}

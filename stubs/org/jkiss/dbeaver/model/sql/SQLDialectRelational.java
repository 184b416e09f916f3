/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model.sql;

public interface SQLDialectRelational extends SQLDialect {
}

/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model;

public interface DBPDataSourceInfo {

    boolean isReadOnlyData();

    boolean isReadOnlyMetaData();

    boolean supportsTransactions();

    boolean supportsMultipleResults();

    boolean supportsResultSetLimit();

    boolean supportsIndexes();

    boolean supportsStoredCode();

    boolean supportsViews();
}

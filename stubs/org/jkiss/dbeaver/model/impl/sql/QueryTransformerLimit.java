/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model.impl.sql;

import org.jkiss.dbeaver.model.exec.DBCQueryTransformer;

/**
 * Writes a limit clause: "LIMIT m, n" with extended limits, "LIMIT n OFFSET m" with offsets, else
 * "LIMIT m+n" (the host skips the first m rows itself).
 */
public class QueryTransformerLimit implements DBCQueryTransformer {

    private final boolean supportsExtendedLimit;
    private final boolean supportsOffset;

    public QueryTransformerLimit(boolean supportsExtendedLimit, boolean supportsOffset) {
        this.supportsExtendedLimit = supportsExtendedLimit;
        this.supportsOffset = supportsOffset;
    }

    @Override
    public String transformQueryString(String query, long offset, long rowCount) {
        if (supportsExtendedLimit) {
            return query + " LIMIT " + offset + ", " + rowCount;
        }
        if (supportsOffset) {
            return query + " LIMIT " + rowCount + " OFFSET " + offset;
        }
        return query + " LIMIT " + (offset + rowCount);
    }
}

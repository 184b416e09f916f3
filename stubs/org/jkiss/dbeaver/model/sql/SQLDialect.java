/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model.sql;

import java.util.Set;

public interface SQLDialect {

    String getDialectId();

    String getDialectName();

    /**
     * Names that the host recognises as functions in query text, in any case.
     */
    Set<String> getFunctions();

    boolean supportsAliasInSelect();

    boolean supportsSubqueries();

    boolean supportsAliasInUpdate();

    String getAllAttributesAlias();

    String getDefaultGroupAttribute();

    boolean supportsTableDropCascade();

    boolean useEmptyStringForNulls();

    boolean supportsAliasInConditions();

    boolean supportsAliasInHaving();

    boolean isStandardSQL();

    boolean supportsOrderBy();

    boolean supportsGroupBy();

    boolean isAmbiguousCountBroken();
}

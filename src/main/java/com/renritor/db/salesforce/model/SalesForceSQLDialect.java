/*
 * Describes the SOQL query language to the SQL editor. The constructor registers the SOQL
 * aggregate and date functions. The overrides turn off aliases, cascade drops and standard-SQL
 * assumptions, while ordering, grouping and subqueries stay allowed.
 */
package com.renritor.db.salesforce.model;

import com.renritor.model.NoSQLDialect;

import java.util.List;

import org.jkiss.code.NotNull;
import org.jkiss.code.Nullable;
import org.jkiss.dbeaver.model.sql.SQLDialectRelational;

public class SalesForceSQLDialect extends NoSQLDialect implements SQLDialectRelational {

    /**
     * Package-private, so only classes in this package, such as the provider and the meta model,
     * create dialects; the function list is fixed at construction.
     */
    SalesForceSQLDialect() {
        addFunctions(
                List.of(
                        "COUNT", "AVG", "MIN", "MAX", "SUM", "convertCurrency", "convertTimezone", "FORMAT", "GROUPING",
                        "toLabel", "CALENDAR_MONTH", "CALENDAR_QUARTER", "CALENDAR_YEAR", "DAY_IN_MONTH", "DAY_IN_WEEK", "DAY_IN_YEAR",
                        "DAY_ONLY", "FISCAL_MONTH", "FISCAL_QUARTER", "FISCAL_YEAR", "HOUR_IN_DAY", "WEEK_IN_MONTH", "WEEK_IN_YEAR"
                )
        );
    }

    @Nullable
    @Override
    public String getDialectId() {
        return "soql";
    }

    @NotNull
    @Override
    public String getDialectName() {
        return "SOQL";
    }

    @Override
    public boolean supportsAliasInSelect() {
        // Aliases are refused in select, update, conditions and having alike, so generated queries
        // must use plain field names.
        return false;
    }

    @Override
    public boolean supportsSubqueries() {
        //select fields from table where id in (subquery)
        return true;
    }

    @Override
    public boolean supportsAliasInUpdate() {
        return false;
    }

    @Nullable
    @Override
    public String getAllAttributesAlias() {
        return null;
    }

    @Nullable
    @Override
    public String getDefaultGroupAttribute() {
        return "Id";
    }

    @Override
    public boolean supportsTableDropCascade() {
        return false;
    }

    @Override
    public boolean useEmptyStringForNulls() {
        return true;
    }

    @Override
    public boolean supportsAliasInConditions() {
        return false;
    }

    @Override
    public boolean supportsAliasInHaving() {
        return false;
    }

    @Override
    public boolean isStandardSQL() {
        return false;
    }

    @Override
    public boolean supportsOrderBy() {
        return true;
    }

    @Override
    public boolean supportsGroupBy() {
        return true;
    }

    @Override
    public boolean isAmbiguousCountBroken() {
        return true;
    }
}

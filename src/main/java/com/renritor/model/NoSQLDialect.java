package com.renritor.model;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import org.jkiss.code.NotNull;
import org.jkiss.dbeaver.model.sql.SQLDialect;

/**
 * Base of the dialects of databases that are not queried with standard SQL. It keeps the function
 * names that the host recognises, in any case.
 */
public abstract class NoSQLDialect implements SQLDialect {

    private final Set<String> functions = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

    protected void addFunctions(@NotNull Collection<String> functionNames) {
        functions.addAll(functionNames);
    }

    @NotNull
    @Override
    public Set<String> getFunctions() {
        return functions;
    }
}

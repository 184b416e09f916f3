/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model;

public enum DBPDataKind {
    BOOLEAN, NUMERIC, STRING, DATETIME, BINARY, CONTENT, ARRAY, STRUCT, OBJECT, REFERENCE, ROWID, UNKNOWN
}

/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.model.exec;

public enum DBCQueryTransformType {
    RESULT_SET_LIMIT, RESULT_SET_COUNT
}

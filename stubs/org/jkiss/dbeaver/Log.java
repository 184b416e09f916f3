/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver;

public class Log {

    public static Log getLog(Class<?> type) {
        return new Log();
    }
}

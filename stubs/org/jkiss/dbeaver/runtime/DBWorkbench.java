/* Stand-in for the host's API: the host is not to be had here. */
package org.jkiss.dbeaver.runtime;

/**
 * The running host. Whoever starts it sets the platform, and so says whether it runs headless.
 */
public class DBWorkbench {

    public interface Platform {
        Application getApplication();
    }

    public interface Application {
        boolean isHeadlessMode();
    }

    private static Platform platform;

    public static Platform getPlatform() {
        return platform;
    }

    public static void setPlatform(Platform platform) {
        DBWorkbench.platform = platform;
    }
}

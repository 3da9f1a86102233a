/*
 * Stand-in for WorkManager's Logger (androidx.work isn't on Maven Central): the shared logger at
 * WorkManager's default level (info), its tag prefix, and debug logging through the framework log.
 */
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger(Log.INFO);

    public final int level;

    public Logger(int level) {
        this.level = level;
    }

    public static Logger get() {
        return INSTANCE;
    }

    /** "WM-" and the tag, cut to the framework's 23-character tag limit. */
    public static String tagFor(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() <= 23 ? prefixed : prefixed.substring(0, 23);
    }

    public void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}

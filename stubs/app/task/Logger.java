// Stand-in for the Mobile Ads SDK's internal logging helper; not the real library.
package app.task;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    private Logger() {
    }

    /** Logs at the given android.util.Log priority that an ads call failed. */
    public static void log(int priority) {
        Log.println(priority, TAG, "Ads call failed");
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}

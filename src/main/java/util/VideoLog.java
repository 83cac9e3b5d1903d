package util;

import android.util.Log;

/**
 * The app's one debug-log wrapper.
 */
public abstract class VideoLog {

    public static void debug(String tag, String message) {
        // Tag and message are passed through unchanged.
        Log.d(tag, message);
    }
}

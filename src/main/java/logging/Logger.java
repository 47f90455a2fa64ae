/*
 * Logs throwables at error level under one tag; a throwable without a message is logged with the
 * text "null".
 */
package logging;

import android.util.Log;

public class Logger {

    private static final String TAG = "Notes";

    public static void error(Throwable throwable) {
        error(throwable, String.valueOf(throwable.getMessage()));
    }

    public static void error(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }
}

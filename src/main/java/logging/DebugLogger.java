/*
 * Writes the message at debug level under the fixed tag DebugLogger.
 */
package logging;

import android.util.Log;

/**
 * Debug log of the test-channel pages.
 */
public class DebugLogger {
    public static void log(String message) {
        Log.d("DebugLogger", message);
    }
}

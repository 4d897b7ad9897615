// Stand-in for the analytics SDK: logs each event with its parameters.
package analytics;

import android.util.Log;

import org.json.JSONObject;

public final class EventReporter {
    private static final String TAG = "EventReporter";

    private EventReporter() {
    }

    public static void report(String event) {
        Log.i(TAG, event);
    }

    public static void report(String event, String key, String value) {
        Log.i(TAG, event + " {" + key + "=" + value + "}");
    }

    public static void reportWithParam(String event, String key, String value) {
        report(event, key, value);
    }

    public static void track(String event, JSONObject params) {
        Log.i(TAG, event + " " + params);
    }
}

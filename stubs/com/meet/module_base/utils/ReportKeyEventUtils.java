// Stand-in for the maker's key-event reporter: logs each key event and remembers which were reported.
package com.meet.module_base.utils;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class ReportKeyEventUtils {
    private static final String TAG = "ReportKeyEvent";
    public static final StepLog a = new StepLog();
    private static Set<String> reported = new HashSet<>();

    private ReportKeyEventUtils() {
    }

    public static Object reportEvent(String event, Context context) {
        Log.i(TAG, "key event " + event + " from " + context.getPackageName());
        return event;
    }

    public static void logState() {
        Log.i(TAG, "reported " + reported);
    }

    public static Set<String> reportedSet() {
        return reported;
    }

    public static void setReportedSet(Set<String> set) {
        reported = set;
    }

    public static final class StepLog {
        public void i(int step) {
            Log.i(TAG, "step " + step);
        }
    }
}

// Stand-in for the analytics SDK's instance form: hands each event to EventReporter.
package analytics;

import android.content.Context;

public final class Analytics {
    private Analytics() {
    }

    public static Analytics getInstance(Context context) {
        return new Analytics();
    }

    public void track(String event) {
        EventReporter.report(event);
    }

    public void logEvent(String event) {
        EventReporter.report(event);
    }

    public void onEvent(String event) {
        EventReporter.report(event);
    }
}

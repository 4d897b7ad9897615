// Stand-in for the ad SDK's loader: no ad network is reachable, so every load reports failure.
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdLoader<T> {
    private final String placement;
    private AdLoadListener<T> listener;
    private AdEventListener eventListener;
    private long timeout;

    public AdLoader(String placement) {
        this.placement = placement;
    }

    public void attachActivity(Activity activity) {
    }

    public void setListener(AdLoadListener<T> listener) {
        this.listener = listener;
    }

    public void setLoadListener(AdLoadListener<T> listener) {
        this.listener = listener;
    }

    public void setEventListener(AdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public boolean isLoaded() {
        return false;
    }

    public void load() {
        Log.i("AdLoader", placement + ": no ad filled (timeout " + timeout + " ms)");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLoadFailure();
                listener.onAdFailed();
            }
            if (eventListener != null) {
                eventListener.onAdLoadFailed(null);
            }
        });
    }
}

// Stand-in for the ad SDK's event callback, with the method sets its callers implement.
package ads;

import com.lbe.uniads.UniAds;

public interface AdEventListener {
    default void onAdShow(UniAds ad) {
    }

    default void onAdDismiss(UniAds ad) {
    }

    default void onAdCached(UniAds ad) {
    }

    default void onAdLoadFailed(UniAds ad) {
    }
}

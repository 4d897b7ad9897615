// Stand-in for the ad SDK's load callback, with the method sets both of its callers implement.
package ads;

import com.lbe.uniads.AdReference;

public interface AdLoadListener<T> {
    default void onLoadSuccess(AdReference<T> ad) {
    }

    default void onLoadFailure() {
    }

    default void onAdLoaded(AdReference<T> ad) {
    }

    default void onAdFailed() {
    }
}

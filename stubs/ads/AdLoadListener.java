// Stand-in for the ad SDK's load callback, with the method sets both of its callers implement.
package ads;

import com.lbe.uniads.AdReference;
import com.lbe.uniads.a_2;

public interface AdLoadListener<T> {
    default void onLoadSuccess(AdReference<T> ad) {
    }

    default void onLoadFailure() {
    }

    default void onAdLoaded(a_2<T> ad) {
    }

    default void onAdFailed() {
    }
}

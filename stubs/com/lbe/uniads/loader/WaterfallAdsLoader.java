// Stand-in for the ad SDK's waterfall loader: only its callback type is used.
package com.lbe.uniads.loader;

import com.lbe.uniads.internal.UniAdsErrorCode;

import java.util.Map;

public final class WaterfallAdsLoader {
    public interface LoadCallback {
        void onLoadFailed(int index, UniAdsErrorCode code, Map<String, ?> extras);
    }
}

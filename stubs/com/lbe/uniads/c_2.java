// Stand-in for the ad SDK's short entry point: the same manager under the names the app calls.
package com.lbe.uniads;

import ads.AdLoader;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 b() {
        return INSTANCE;
    }

    public <T> AdLoader<T> a(String placement) {
        return UniAdsManager.getInstance().createLoader(placement);
    }

    /** Passed the opposite of the recommend switch: true turns personalized ads off. */
    public void d(boolean limitPersonalized) {
        UniAdsManager.getInstance().setPersonalized(!limitPersonalized);
    }
}

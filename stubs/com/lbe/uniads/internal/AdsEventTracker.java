// Stand-in for the ad SDK's event tracker: holds the listener of one ad.
package com.lbe.uniads.internal;

import ads.AdEventListener;

public class AdsEventTracker {
    private final BaseUniAds ad;
    private AdEventListener listener;

    public AdsEventTracker(BaseUniAds ad) {
        this.ad = ad;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
    }
}

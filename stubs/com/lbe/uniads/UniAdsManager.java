// Stand-in for the ad SDK's manager: hands out loaders that never fill, and keeps the
// "recommended ads" choice the ad setting page passes on.
package com.lbe.uniads;

import android.util.Log;

import ads.AdLoader;

public class UniAdsManager {
    private static final UniAdsManager INSTANCE = new UniAdsManager();
    private boolean personalized = true;

    public static UniAdsManager getInstance() {
        return INSTANCE;
    }

    public <T> AdLoader<T> createLoader(String placement) {
        return new AdLoader<>(placement);
    }

    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
        Log.i("UniAdsManager", "personalized ads " + (personalized ? "on" : "off"));
    }

    public boolean isPersonalized() {
        return personalized;
    }
}

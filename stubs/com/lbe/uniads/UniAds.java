// Stand-in for the ad SDK's ad type.
package com.lbe.uniads;

public interface UniAds {
    void recycle();

    enum AdsProvider {
        UMENG
    }
}

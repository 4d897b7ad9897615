// Stand-in for the ad SDK's ad base class, which ad providers extend.
package com.lbe.uniads.internal;

import android.content.Context;

import com.lbe.uniads.UniAds;
import com.lbe.uniads.proto.nano.UniAdsProto$AdsPage;
import com.lbe.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.UUID;

import ads.AdEventListener;

public abstract class BaseUniAds implements UniAds {
    protected final Context context;
    protected final UUID pageUUID;
    protected boolean recycled;

    public BaseUniAds(Context context, UUID pageUUID, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement) {
        this.context = context;
        this.pageUUID = pageUUID;
    }

    public abstract UniAds.AdsProvider getAdsProvider();

    public abstract void onRequestFinished(AdEventListener listener);

    public abstract long getCreateTime();

    public abstract long getLoadTime();

    public abstract long getClickTime();

    public AdsParams.Builder fillRequestParams(AdsParams.Builder params) {
        return params.put("page", pageUUID.toString());
    }

    @Override
    public void recycle() {
        recycled = true;
    }
}

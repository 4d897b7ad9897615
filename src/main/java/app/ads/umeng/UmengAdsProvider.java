/*
 * Base for Umeng-backed ad objects in a waterfall load. It records the placement index, the
 * creation time and the loader's callback, and builds an event tracker bound to itself. Subclasses
 * set extras, loadTime and clickTime. fillRequestParams writes the non-null extras under a
 * "umeng_" prefix and then adds the base parameters. A failure is reported at most once through
 * notifyError, which clears the callback and calls recycle().
 */
package app.ads.umeng;

import android.content.Context;

import com.lbe.uniads.UniAds;
import com.lbe.uniads.internal.AdsEventTracker;
import com.lbe.uniads.internal.AdsParams;
import com.lbe.uniads.internal.BaseUniAds;
import com.lbe.uniads.internal.UniAdsErrorCode;
import com.lbe.uniads.loader.WaterfallAdsLoader;
import com.lbe.uniads.proto.nano.UniAdsProto$AdsPage;
import com.lbe.uniads.proto.nano.UniAdsProto$AdsPlacement;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ads.AdEventListener;

public abstract class UmengAdsProvider extends BaseUniAds {

    public final int placementIndex;
    public WaterfallAdsLoader.LoadCallback callback;
    public final long createTime;
    public long loadTime;
    public long clickTime;
    public final AdsEventTracker tracker;

    /**
     * Extra request parameters for subclasses to fill; entries whose value is null are skipped
     * when the parameters are filled.
     */
    public final Map<String, Object> extras = new HashMap<>();

    public UmengAdsProvider(Context context, UUID pageUUID, UniAdsProto$AdsPage page, UniAdsProto$AdsPlacement placement, int index, WaterfallAdsLoader.LoadCallback callback, long timeout) {
        super(context, pageUUID, page, placement);
        this.placementIndex = index;
        this.callback = callback;
        this.createTime = System.currentTimeMillis();
        tracker = new AdsEventTracker(this);
    }

    @Override
    public UniAds.AdsProvider getAdsProvider() {
        return UniAds.AdsProvider.UMENG;
    }

    @Override
    public void onRequestFinished(AdEventListener listener) {
        // Once the object is recycled it no longer takes a new listener for its tracker.
        if (!recycled) {
            tracker.setListener(listener);
        }
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getLoadTime() {
        return loadTime;
    }

    @Override
    public long getClickTime() {
        return clickTime;
    }

    @Override
    public AdsParams.Builder fillRequestParams(AdsParams.Builder params) {
        // The prefix is popped before the base call, so the parameters the base class adds are not
        // prefixed.
        params.pushPrefix("umeng_");
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            if (entry.getValue() != null) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        params.popPrefix();
        return super.fillRequestParams(params);
    }

    public void notifyError(UniAdsErrorCode lbeErrorCode) {
        // The field is read into a local and nulled after the failure is reported, so a second
        // notifyError finds null and does nothing.
        WaterfallAdsLoader.LoadCallback requestCallback = callback;
        if (requestCallback != null) {
            requestCallback.onLoadFailed(placementIndex, lbeErrorCode, new HashMap<>());
            callback = null;
            recycle();
        }
    }
}

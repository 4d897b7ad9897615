// Stand-in for the maker's install-attribution library: no attribution is known here.
package com.lbe.attribute;

import android.content.Context;

public final class AttributionManager {
    private AttributionManager() {
    }

    public static AttributionInfo getAttribution(Context context) {
        return null;
    }

    public static final class AttributionInfo {
        public String mediaSource;
        public String adSiteId;
        public String adCampaignId;
    }
}

// Stand-in for the ad SDK's page description message.
package com.lbe.uniads.proto.nano;

public final class UniAdsProto$AdsPage {
    public String name;
}

// Stand-in for the ad SDK's placement description message.
package com.lbe.uniads.proto.nano;

public final class UniAdsProto$AdsPlacement {
    public String id;
}

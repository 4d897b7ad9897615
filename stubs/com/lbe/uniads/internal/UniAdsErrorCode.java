// Stand-in for the ad SDK's error codes.
package com.lbe.uniads.internal;

public enum UniAdsErrorCode {
    NO_FILL, TIMEOUT, INTERNAL_ERROR
}

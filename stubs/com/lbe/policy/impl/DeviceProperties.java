// Stand-in for the maker's device check: no device is treated as strict here.
package com.lbe.policy.impl;

import android.content.Context;

public final class DeviceProperties {
    private DeviceProperties() {
    }

    public static boolean strictDevice(Context context) {
        return false;
    }
}

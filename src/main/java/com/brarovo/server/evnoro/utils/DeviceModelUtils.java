/*
 * Returns true when the build channel string is exactly "0", "A0", "B0" or "P0".
 */
package com.brarovo.server.evnoro.utils;

import com.meet.module_base.ChannelUtil;

public class DeviceModelUtils {
    public static boolean isAllowedModel() {
        return ChannelUtil.getChannel().equals("0") || ChannelUtil.getChannel().equals("A0") || ChannelUtil.getChannel().equals("B0") || ChannelUtil.getChannel().equals("P0");
    }
}

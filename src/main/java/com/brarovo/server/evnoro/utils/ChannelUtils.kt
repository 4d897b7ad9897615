package com.brarovo.server.evnoro.utils

import com.meet.module_base.ChannelUtil

object ChannelUtils {
    /**
     * Matches exactly "A0", or any channel containing "test" in any letter case.
     */
    fun isTestChannel(): Boolean {
        return ChannelUtil.channel() == "A0" || ChannelUtil.channel().contains("test", ignoreCase = true)
    }
}

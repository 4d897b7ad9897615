// Stand-in for the maker's channel reader: the distribution channel comes from the system property
// "evnoro.channel"; without it the app is on the ordinary "official" channel, not a test one.
package com.meet.module_base;

public final class ChannelUtil {
    private ChannelUtil() {
    }

    public static String getChannel() {
        return System.getProperty("evnoro.channel", "official");
    }

    public static String channel() {
        return getChannel();
    }
}

// Stand-in for the Aliyun player demo module's TimeFormater (not served here).
package com.aliyun.player.alivcplayerexpand.util;

import java.util.Locale;

public final class TimeFormater {

    private TimeFormater() {}

    /** 75000 gives "01:15"; an hour or more gives "01:02:03". */
    public static String formatMs(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        long secs = seconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}

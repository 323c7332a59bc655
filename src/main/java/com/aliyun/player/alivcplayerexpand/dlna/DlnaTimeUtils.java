/*
 * Formats a millisecond position as zero-padded HH:MM:SS for a relative-time seek, truncating
 * fractions and clamping negatives to zero, so 3723999 becomes 01:02:03.
 */
package com.aliyun.player.alivcplayerexpand.dlna;

import java.util.Locale;

public class DlnaTimeUtils {

    private DlnaTimeUtils() {
    }

    public static String msToRelTime(long ms) {
        long totalSeconds = ms < 0 ? 0 : ms / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }
}

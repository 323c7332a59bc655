// Stand-in for the Aliyun player SDK's MediaInfo (not served here).
package com.aliyun.player.nativeclass;

public class MediaInfo {

    private final int duration;

    public MediaInfo(int duration) {
        this.duration = duration;
    }

    /** Length in milliseconds. */
    public int getDuration() {
        return duration;
    }
}

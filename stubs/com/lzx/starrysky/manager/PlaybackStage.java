// Stand-in for StarrySky (com.lzx.starrysky, audio player): one stage of the player and whether it was stopped
package com.lzx.starrysky.manager;

public class PlaybackStage {
    public static final String IDLE = "IDLE";
    public static final String PLAYING = "PLAYING";
    public static final String PAUSE = "PAUSE";
    public static final String SWITCH = "SWITCH";
    public static final String ERROR = "ERROR";

    private final String stage;
    private final boolean stop;

    public PlaybackStage(String stage, boolean stop) {
        this.stage = stage;
        this.stop = stop;
    }

    public String getStage() {
        return stage;
    }

    /** True when the player went idle because it was told to stop, false when a song ran out. */
    public boolean isStop() {
        return stop;
    }
}

// Stand-in for the Aliyun player demo module's GlobalPlayerConfig (not served here): the app-wide player settings; the stand-in player does no buffering or caching, so they keep their plain defaults.
package com.aliyun.player.alivcplayerexpand.constants;

public final class GlobalPlayerConfig {

    /** Appended to FileUtils.getDir(context). */
    public static final String CACHE_DIR_PATH = "player_cache";

    public static boolean mEnableHardDecodeType = true;
    public static int mMirrorMode;
    public static int mRotateMode;
    public static String mRegion;
    public static MutiRate mCurrentMutiRate = MutiRate.AUTO;

    private GlobalPlayerConfig() {}

    /** The default stream bandwidth; AUTO leaves the choice to the player. */
    public enum MutiRate {
        AUTO(0);

        public final int value;

        MutiRate(int value) {
            this.value = value;
        }
    }

    public static final class PlayConfig {
        public static boolean mEnablePlayBackground;
        public static int mStartBufferDuration;
        public static int mHighBufferDuration;
        public static int mMaxBufferDuration;
        public static int mMaxDelayTime;
        public static int mNetworkTimeout;
        public static int mMaxProbeSize;
        public static int mNetworkRetryCount;
        public static String mReferrer;
        public static String mHttpProxy;
        public static boolean mEnableSei;
        public static boolean mEnableClearWhenStop;

        private PlayConfig() {}
    }

    public static final class PlayCacheConfig {
        public static boolean mEnableCache;
        public static String mDir;
        public static long mMaxDurationS;
        public static int mMaxSizeMB;

        private PlayCacheConfig() {}
    }
}

// Stand-in for the Aliyun player demo module's AliyunVodPlayerView (not served here): a plain view in front of the stand-in AliPlayer that keeps the widget's settings and switches between small and full screen.
package com.aliyun.player.alivcplayerexpand.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;

public class AliyunVodPlayerView extends FrameLayout {

    public interface OnOrientationChangeListener {
        void orientationChange(boolean fromPort, AliyunScreenMode currentMode);
    }

    public interface LockPortraitListener {
        void onLockPortrait();
    }

    /** The playback controls' settings. */
    public static class ControlView {
        public boolean isPLan;
        /** Whether the controls show the played and total time. */
        public boolean showTimeBoard = true;
        private boolean forceQuality;

        public void setForceQuality(boolean forceQuality) {
            this.forceQuality = forceQuality;
        }
    }

    public ControlView mControlView = new ControlView();

    private final AliPlayer player;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private OnOrientationChangeListener orientationChangeListener;
    private LockPortraitListener lockPortraitListener;
    private Theme theme;
    private CacheConfig cacheConfig;
    private TrackInfo currentTrack;
    private boolean onlyFullScreen;
    private boolean titleBarCanShow = true;
    private boolean controlBarCanShow = true;
    private boolean vipViewVisible;
    private boolean enableHardwareDecoder;
    private boolean orientationWatch = true;
    private int renderMirrorMode;
    private int renderRotate;
    private int defaultBandWidth;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        player = AliPlayerFactory.createAliPlayer(context);
    }

    /**
     * Stored but unused; the demo's view recolours its controls with the theme.
     */
    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public boolean isAutoPlay() {
        return player.isAutoPlay();
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void needOnlyFullScreenPlay(boolean onlyFullScreen) {
        this.onlyFullScreen = onlyFullScreen;
    }

    public void setTitleBarCanShow(boolean canShow) {
        titleBarCanShow = canShow;
    }

    public void setControlBarCanShow(boolean canShow) {
        controlBarCanShow = canShow;
    }

    /**
     * An empty body here; the demo's view turns on the player SDK's native logging.
     */
    public void enableNativeLog() {}

    /**
     * Empty here, so no network watch starts; the demo's view starts one to react to network
     * changes.
     */
    public void startNetWatch() {}

    public void stopOrientationWatchDog() {
        orientationWatch = false;
    }

    /** Full screen then stays in portrait; the listener is told when that mode is entered. */
    public void setLockPortraitMode(LockPortraitListener listener) {
        lockPortraitListener = listener;
    }

    public boolean getEnableHardwareDecoder() {
        return enableHardwareDecoder;
    }

    /**
     * Only stored; the demo's view also applies it to its player's choice of hardware or software
     * decoding.
     */
    public void setEnableHardwareDecoder(boolean enable) {
        enableHardwareDecoder = enable;
    }

    public int getRenderMirrorMode() {
        return renderMirrorMode;
    }

    public void setRenderMirrorMode(int mode) {
        renderMirrorMode = mode;
    }

    public int getRenderRotate() {
        return renderRotate;
    }

    public void setRenderRotate(int rotate) {
        renderRotate = rotate;
    }

    public void setDefaultBandWidth(int bandWidth) {
        defaultBandWidth = bandWidth;
    }

    public PlayerConfig getPlayerConfig() {
        return player.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        player.setConfig(config);
    }

    public void setCacheConfig(CacheConfig config) {
        cacheConfig = config;
    }

    /** Sets the source and prepares it; playback starts at once when auto play is on. */
    public void setLocalSource(UrlSource source) {
        player.setDataSource(source);
        player.prepare();
    }

    public boolean isPlaying() {
        return player.getPlayerState() == IPlayer.started;
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void seekTo(int positionMs) {
        player.seekTo(positionMs, IPlayer.SeekMode.Accurate);
    }

    public void setMute(boolean mute) {
        player.setMute(mute);
    }

    public void setScaleMode(IPlayer.ScaleMode mode) {
        player.setScaleMode(mode);
    }

    public void selectTrack(TrackInfo track) {
        currentTrack = track;
    }

    public void setVipViewVisible(boolean visible) {
        vipViewVisible = visible;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        player.setOnCompletionListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        player.setOnErrorListener(listener);
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        orientationChangeListener = listener;
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    public void changedToLandForwardScape(boolean fromPort) {
        changeScreenMode(AliyunScreenMode.Full, fromPort, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void changedToPortrait(boolean fromPort) {
        changeScreenMode(AliyunScreenMode.Small, fromPort, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void changeScreenMode(AliyunScreenMode mode, boolean fromPort, int orientation) {
        if (screenMode == mode) return;
        screenMode = mode;
        Activity activity = findActivity(getContext());
        if (lockPortraitListener != null) {
            if (mode == AliyunScreenMode.Full) lockPortraitListener.onLockPortrait();
        } else if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
        if (orientationChangeListener != null) orientationChangeListener.orientationChange(fromPort, mode);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Resumes playback that onStop paused, when auto play is on. */
    public void onResume() {
        if (player.isAutoPlay()) player.start();
    }

    public void onStop() {
        player.pause();
    }

    public void onDestroy() {
        player.release();
    }
}

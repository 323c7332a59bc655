// Stand-in for the Aliyun player SDK's AliPlayer (not served here): decodes nothing; keeps source, state, position and settings, and reports state changes through the listeners on the main thread.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliPlayer {

    /** Reported through OnErrorListener when prepare() is called before a data source is set. */
    public static final int ERROR_NO_SOURCE = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private Object source;
    private MediaInfo mediaInfo;
    private int state = IPlayer.idle;
    private long position;
    private boolean autoPlay;
    private boolean mute;
    private boolean rendered;
    private float speed = 1f;
    private IPlayer.ScaleMode scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL;

    private IPlayer.OnPreparedListener onPrepared;
    private IPlayer.OnStateChangedListener onStateChanged;
    private IPlayer.OnCompletionListener onCompletion;
    private IPlayer.OnInfoListener onInfo;
    private IPlayer.OnErrorListener onError;
    private IPlayer.OnRenderingStartListener onRenderingStart;

    public void setDataSource(UrlSource source) {
        setSource(source);
    }

    public void setDataSource(VidAuth source) {
        setSource(source);
    }

    private void setSource(Object source) {
        this.source = source;
        mediaInfo = null;
        position = 0;
        rendered = false;
        setState(IPlayer.initalized);
    }

    public void prepare() {
        if (source == null) {
            setState(IPlayer.error);
            IPlayer.OnErrorListener listener = onError;
            if (listener != null) main.post(() -> listener.onError(new ErrorInfo(ERROR_NO_SOURCE, "no data source")));
            return;
        }
        // Nothing is decoded, so the length is unknown (0).
        mediaInfo = new MediaInfo(0);
        setState(IPlayer.prepared);
        IPlayer.OnPreparedListener listener = onPrepared;
        if (listener != null) main.post(listener::onPrepared);
        if (autoPlay) start();
    }

    public void start() {
        if (state != IPlayer.prepared && state != IPlayer.paused && state != IPlayer.completion) return;
        setState(IPlayer.started);
        IPlayer.OnRenderingStartListener listener = onRenderingStart;
        if (!rendered && listener != null) main.post(listener::onRenderingStart);
        rendered = true;
    }

    public void pause() {
        if (state == IPlayer.started) setState(IPlayer.paused);
    }

    public void stop() {
        if (state == IPlayer.idle || state == IPlayer.stopped) return;
        position = 0;
        setState(IPlayer.stopped);
    }

    public void seekTo(long positionMs, IPlayer.SeekMode mode) {
        position = Math.max(0, positionMs);
        IPlayer.OnInfoListener listener = onInfo;
        InfoBean bean = new InfoBean(InfoCode.CurrentPosition, position);
        if (listener != null) main.post(() -> listener.onInfo(bean));
    }

    public void release() {
        stop();
        source = null;
        mediaInfo = null;
        onPrepared = null;
        onStateChanged = null;
        onCompletion = null;
        onInfo = null;
        onError = null;
        onRenderingStart = null;
        state = IPlayer.idle;
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        IPlayer.OnStateChangedListener listener = onStateChanged;
        if (listener != null) main.post(() -> listener.onStateChanged(newState));
    }

    public int getPlayerState() {
        return state;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setSurface(Surface surface) {}

    public void redraw() {}

    public void surfaceChanged() {}

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public IPlayer.ScaleMode getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        onStateChanged = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        onInfo = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onError = listener;
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        onRenderingStart = listener;
    }
}

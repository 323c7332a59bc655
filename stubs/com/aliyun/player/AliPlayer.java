// Stand-in for the Aliyun player SDK's AliPlayer (not served here): decodes no picture or sound; reads the media's length from its
// MP4 header, plays with the clock (a playback thread reports the position to the main thread; completion at the length), keeps
// source, state and settings, and reports state changes through the listeners on the main thread.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class AliPlayer {

    /** Reported through OnErrorListener when prepare() is called before a data source is set. */
    public static final int ERROR_NO_SOURCE = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private PlayerConfig config = new PlayerConfig();
    private Object source;
    private MediaInfo mediaInfo;
    private int state = IPlayer.idle;
    private long position;
    /** The media's length in ms, once its header is read; 0 while unknown (a stream then never completes). */
    private volatile long length;
    /** The clock (SystemClock.uptimeMillis) at the last position update while playing. */
    private long clockAt;
    private Thread playback;
    private volatile boolean tickPending;
    private long reportedSecond = -1;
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
        length = 0;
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
        // The source is open at once, from its start; its length follows when the header is read (prepared is reported then).
        position = 0;
        mediaInfo = new MediaInfo(0);
        // This state is set before the length is read, and autoPlay's start() below runs before
        // onPrepared, whereas the real player reaches prepared and calls onPrepared only once the
        // media has loaded.
        setState(IPlayer.prepared);
        Object opened = source;
        new Thread(() -> {
            // A VidAuth source never has its vid resolved as the real player does through Aliyun's
            // video service, so its length stays 0 and it never completes; a URL also yields 0
            // unless it is an MP4 whose moov box comes before the data.
            long ms = source instanceof UrlSource ? readLength(((UrlSource) opened).getUri()) : 0;
            main.post(() -> {
                if (source != opened) return;
                length = ms;
                mediaInfo = new MediaInfo((int) ms);
                IPlayer.OnPreparedListener listener = onPrepared;
                if (listener != null) listener.onPrepared();
            });
        }, "AliPlayer prepare").start();
        if (autoPlay) start();
    }

    /** The movie header's duration (moov/mvhd) of an MP4 at a URL or path, in ms; 0 when it can't be read. */
    static long readLength(String uri) {
        if (uri == null || uri.isEmpty()) return 0;
        try (InputStream raw = uri.contains("://") ? new URL(uri).openStream() : new FileInputStream(uri);
             DataInputStream in = new DataInputStream(raw)) {
            while (true) {
                long size = in.readInt() & 0xffffffffL;
                String type = new String(new byte[]{in.readByte(), in.readByte(), in.readByte(), in.readByte()}, "ISO-8859-1");
                if (type.equals("moov")) continue; // descend into the movie box
                if (type.equals("mvhd")) {
                    int version = in.readUnsignedByte();
                    in.skipBytes(3 + (version == 1 ? 16 : 8));
                    long timescale = in.readInt() & 0xffffffffL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    return timescale == 0 ? 0 : duration * 1000 / timescale;
                }
                if (size < 8) return 0;
                in.skipNBytes(size - 8);
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    public void start() {
        if (state != IPlayer.prepared && state != IPlayer.paused && state != IPlayer.completion) return;
        if (state == IPlayer.completion) position = 0;
        setState(IPlayer.started);
        IPlayer.OnRenderingStartListener listener = onRenderingStart;
        if (!rendered && listener != null) main.post(listener::onRenderingStart);
        rendered = true;
        clockAt = SystemClock.uptimeMillis();
        if (playback == null || !playback.isAlive()) {
            playback = new Thread(this::playing, "AliPlayer playback");
            playback.setDaemon(true);
            playback.start();
        }
    }

    /** The playback thread: while started, hands a position update to the main thread every 50 ms. */
    private void playing() {
        while (state == IPlayer.started) {
            if (!tickPending) {
                tickPending = true;
                main.post(this::tick);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Advances the position by the clock's time since the last update; at the length, playback completes. */
    private void tick() {
        tickPending = false;
        if (state != IPlayer.started) return;
        advance();
        boolean end = length > 0 && position >= length;
        if (end) position = length;
        IPlayer.OnInfoListener info = onInfo;
        if (info != null && (end || position / 1000 != reportedSecond)) info.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
        reportedSecond = position / 1000;
        if (!end) return;
        setState(IPlayer.completion);
        IPlayer.OnCompletionListener listener = onCompletion;
        if (listener != null) listener.onCompletion();
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        if (state == IPlayer.started) position += (long) ((now - clockAt) * speed);
        clockAt = now;
    }

    public void pause() {
        advance();
        if (state == IPlayer.started) setState(IPlayer.paused);
    }

    public void stop() {
        if (state == IPlayer.idle || state == IPlayer.stopped) return;
        position = 0;
        setState(IPlayer.stopped);
    }

    public void seekTo(long positionMs, IPlayer.SeekMode mode) {
        clockAt = SystemClock.uptimeMillis();
        position = Math.max(0, length > 0 ? Math.min(positionMs, length) : positionMs);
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

    /**
     * Ignored: no frame is ever drawn, where the real player renders video onto this surface;
     * redraw and surfaceChanged below are empty for the same reason.
     */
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

    /**
     * Only stored, since no sound is ever produced to mute.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * The rate scales only the clock that advances the position; nothing is decoded faster or
     * slower.
     */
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

// Stand-in for StarrySky (com.lzx.starrysky, audio player): a player device with no sound output; it keeps the
// play state and position on the main thread's clock and reports them through the listeners
package com.lzx.starrysky.control;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzx.starrysky.OnPlayProgressListener;
import com.lzx.starrysky.OnPlayerEventListener;
import com.lzx.starrysky.manager.PlaybackStage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlayerControl {
    /** Stand-in length of every song, as the device has no decoder to read the real one. */
    static final long SONG_DURATION_MS = 60_000L;
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, OnPlayerEventListener> eventListeners = new LinkedHashMap<>();
    private final Map<String, OnPlayProgressListener> progressListeners = new LinkedHashMap<>();
    private final List<String> playList = new ArrayList<>();
    private String stage = PlaybackStage.IDLE;
    private int repeatMode;
    private boolean loop;
    private long positionMs;
    private long startedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!PlaybackStage.PLAYING.equals(stage)) {
                return;
            }
            long position = currentPosition();
            // A song's end is found only when the clock passes the fixed length, so here it is
            // reported up to one interval late, at the next tick.
            if (position >= SONG_DURATION_MS) {
                onSongEnded();
                return;
            }
            reportProgress(position);
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public void setRepeatMode(int repeatMode, boolean isLoop) {
        this.repeatMode = repeatMode;
        this.loop = isLoop;
    }

    public boolean isPlaying() {
        return PlaybackStage.PLAYING.equals(stage);
    }

    public boolean isPaused() {
        return PlaybackStage.PAUSE.equals(stage);
    }

    public void playMusicByUrl(String url) {
        handler.removeCallbacks(tick);
        playList.clear();
        playList.add(url);
        if (url == null || url.isEmpty()) {
            changeStage(PlaybackStage.ERROR, false);
            return;
        }
        positionMs = 0;
        start();
    }

    public void pauseMusic() {
        if (!isPlaying()) {
            return;
        }
        positionMs = currentPosition();
        handler.removeCallbacks(tick);
        changeStage(PlaybackStage.PAUSE, false);
    }

    public void restoreMusic() {
        if (isPaused()) {
            start();
        }
    }

    public void stopMusic() {
        handler.removeCallbacks(tick);
        positionMs = 0;
        if (!PlaybackStage.IDLE.equals(stage)) {
            changeStage(PlaybackStage.IDLE, true);
        }
    }

    public void clearPlayList() {
        stopMusic();
        playList.clear();
    }

    public void addPlayerEventListener(OnPlayerEventListener listener, String tag) {
        eventListeners.put(tag, listener);
    }

    public void removePlayerEventListener(String tag) {
        eventListeners.remove(tag);
    }

    public void clearPlayerEventListener() {
        eventListeners.clear();
    }

    public void setOnPlayProgressListener(OnPlayProgressListener listener, String tag) {
        progressListeners.put(tag, listener);
    }

    public void removeProgressListener(String tag) {
        progressListeners.remove(tag);
    }

    /**
     * Here playback goes straight to PLAYING with no sound, and the position comes from the uptime
     * clock since startedAt. The library's player must first load and decode the URL.
     */
    private void start() {
        startedAt = SystemClock.uptimeMillis();
        changeStage(PlaybackStage.PLAYING, false);
        reportProgress(positionMs);
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private long currentPosition() {
        return positionMs + SystemClock.uptimeMillis() - startedAt;
    }

    /** Repeat mode 200 plays the one song again; any other mode goes idle when it ends. */
    private void onSongEnded() {
        reportProgress(SONG_DURATION_MS);
        positionMs = 0;
        if (repeatMode == 200 || loop) {
            startedAt = SystemClock.uptimeMillis();
            changeStage(PlaybackStage.SWITCH, false);
            changeStage(PlaybackStage.PLAYING, false);
            handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
        } else {
            changeStage(PlaybackStage.IDLE, false);
        }
    }

    private void changeStage(String newStage, boolean stopped) {
        stage = newStage;
        PlaybackStage playbackStage = new PlaybackStage(newStage, stopped);
        for (OnPlayerEventListener listener : new ArrayList<>(eventListeners.values())) {
            listener.onPlaybackStageChange(playbackStage);
        }
    }

    private void reportProgress(long position) {
        for (OnPlayProgressListener listener : new ArrayList<>(progressListeners.values())) {
            listener.onPlayProgress(position, SONG_DURATION_MS);
        }
    }
}

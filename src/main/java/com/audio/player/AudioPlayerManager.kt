/*
 * Plays audio through one shared MediaPlayer wrapper: play builds a fresh player, prepares it
 * asynchronously and starts it once prepared, while pause, resume and stop act on that same
 * player. The flags preparing, playing and paused decide which calls reach MediaPlayer, so a pause
 * or resume during preparation only flips paused, which the prepared callback then reads. A
 * main-thread ticker reports position and duration to the progress listeners every intervalMs
 * while playing.
 */
package com.audio.player

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/** Plays one audio file or URL at a time with MediaPlayer; reports completion and progress to keyed listeners. */
class AudioPlayerManager private constructor() {

    interface OnPlayListener {
        fun onCompletion()
    }

    interface OnProgressListener {
        fun onProgress(position: Long, duration: Long)
    }

    /**
     * Main looper, so the ticker and its progress callbacks run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null
    private var playing = false
    private var paused = false
    private var preparing = false
    private var intervalMs = 1000L
    /**
     * Keyed by caller; adding under an existing key replaces that listener, and the LinkedHashMap
     * calls them in order of first adding.
     */
    private val playListeners = LinkedHashMap<String, OnPlayListener>()
    private val progressListeners = LinkedHashMap<String, OnProgressListener>()

    private val ticker = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (!playing) return
            val position = p.currentPosition.toLong()
            val duration = p.duration.toLong()
            // Iterates a copy so a listener may remove itself during the call.
            progressListeners.values.toList().forEach { it.onProgress(position, duration) }
            // Re-posts itself; the loop ends once playing is false or the player is gone.
            handler.postDelayed(this, intervalMs)
        }
    }

    /** Progress is reported every [interval] ms while playing (the flag is not used by this player). */
    fun setProgressInterval(interval: Long, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        // Zero or a negative interval falls back to 1000 ms.
        intervalMs = if (interval > 0) interval else 1000L
    }

    fun play(path: String) {
        // Any earlier player is released first, so only one plays at a time.
        reset()
        val p = MediaPlayer()
        player = p
        p.setOnCompletionListener {
            playing = false
            paused = false
            handler.removeCallbacks(ticker)
            playListeners.values.toList().forEach { it.onCompletion() }
        }
        p.setOnErrorListener { _, _, _ ->
            preparing = false
            playing = false
            paused = false
            handler.removeCallbacks(ticker)
            true
        }
        p.setOnPreparedListener {
            // Ignores a prepare that arrives after stop or an error has cleared preparing.
            if (!preparing) return@setOnPreparedListener
            preparing = false
            // A pause asked for while preparing leaves the prepared player idle until resume calls
            // start.
            if (paused) return@setOnPreparedListener
            it.start()
            playing = true
            paused = false
            handler.removeCallbacks(ticker)
            handler.post(ticker)
        }
        try {
            p.setDataSource(path)
            // Set before prepareAsync so the prepared callback accepts the result.
            preparing = true
            p.prepareAsync()
        } catch (e: Exception) {
            // If setDataSource throws, for example on a bad path, no player is kept.
            reset()
        }
    }

    fun isPlaying(): Boolean = playing

    fun isPaused(): Boolean = paused

    fun pause() {
        val p = player ?: return
        // MediaPlayer can't pause before it is prepared, so only the flag is set and onPrepared
        // then skips start.
        if (preparing) { paused = true; return }
        if (!playing) return
        p.pause()
        playing = false
        paused = true
        handler.removeCallbacks(ticker)
    }

    fun resume() {
        val p = player ?: return
        if (!paused) return
        if (preparing) { paused = false; return }
        p.start()
        playing = true
        paused = false
        handler.post(ticker)
    }

    fun stop() {
        val p = player ?: return
        // MediaPlayer.stop is only called after preparation; paused is cleared, so resume after
        // stop does nothing and play is needed again.
        if (!preparing && (playing || paused)) p.stop()
        preparing = false
        playing = false
        paused = false
        handler.removeCallbacks(ticker)
    }

    /** Stops and frees the current player; listeners stay registered. */
    fun reset() {
        handler.removeCallbacks(ticker)
        // Frees the native player; the next play builds a new one.
        player?.release()
        player = null
        playing = false
        paused = false
        preparing = false
    }

    /** Frees the player and drops every listener. */
    fun release() {
        reset()
        playListeners.clear()
        progressListeners.clear()
    }

    fun addOnPlayListener(listener: OnPlayListener, key: String) {
        playListeners[key] = listener
    }

    fun addProgressListener(listener: OnProgressListener, key: String) {
        progressListeners[key] = listener
    }

    fun removeProgressListener(key: String) {
        progressListeners.remove(key)
    }

    companion object {
        /**
         * Built once on first use; getInstance always returns this same object.
         */
        private val shared by lazy { AudioPlayerManager() }

        @JvmStatic
        fun getInstance(): AudioPlayerManager = shared
    }
}

/*
 * Runs a free preview countdown for an appointment, resuming from the watched seconds stored in
 * CacheUtil and saving progress on every tick and at the end. start works out what is left and
 * calls onExpired at once if nothing remains; otherwise it calls onStart, reports the first value
 * and starts the timer. save needs start to have set startMs and freeDuration, and before that it
 * does nothing.
 */
package app.live.popup

import android.os.CountDownTimer
import com.fenvavex.mymvvm.utils.CacheUtil

class FreePreviewController(
    private val appointIdProvider: () -> Int,
    private val onTick: (remainingSec: Int) -> Unit,
    private val onExpired: () -> Unit,
    private val onStart: () -> Unit
) {
    private var timer: CountDownTimer? = null
    private var startMs: Long = 0L
    private var freeDuration: Int = 0
    private var watchedAtEnter: Int = 0

    fun start(freeDuration: Int) {
        this.freeDuration = freeDuration
        val appointId = appointIdProvider()
        watchedAtEnter = CacheUtil.instance.getLiveFreeWatchedSeconds(appointId)
        // With freeDuration 60 and 45 seconds watched, 15 seconds remain; with 70 watched, the
        // result clamps to 0 and the preview expires.
        val remaining = (freeDuration - watchedAtEnter).coerceAtLeast(0)

        if (remaining <= 0) {
            onExpired()
            return
        }

        onStart()
        onTick(remaining)

        // startMs is set only after the expiry check, so save stays a no-op for a preview that
        // never started.
        startMs = System.currentTimeMillis()
        timer?.cancel()
        timer = object : CountDownTimer(remaining * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                onTick((millisUntilFinished / 1000).toInt())
                save()
            }

            override fun onFinish() {
                onTick(0)
                save()
                onExpired()
            }
        }.also { it.start() }
    }

    // Stores the watched seconds for the current appointment, capped at the free duration
    fun save() {
        if (startMs <= 0L || freeDuration <= 0) return
        val elapsed = ((System.currentTimeMillis() - startMs) / 1000).toInt()
        // With 45 seconds at entry and 20 elapsed, 65 is capped to 60.
        val total = (watchedAtEnter + elapsed).coerceAtMost(freeDuration)
        CacheUtil.instance.setLiveFreeWatchedSeconds(appointIdProvider(), total)
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }

    fun release() {
        // Saves before cancelling so the final partial second count is kept.
        save()
        cancel()
    }
}

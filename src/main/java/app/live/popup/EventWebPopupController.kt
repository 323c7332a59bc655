/*
 * Keeps one web popup for an activity: it tracks the current popup, passes pause and resume to its
 * WebView, and can dismiss it after a timeout while telling a timed dismissal apart from a user
 * one. A separate one-second countdown reports the seconds left to the caller.
 * attachAutoCloseBehavior sets the popup's dismiss listener. clear drops any pending auto-close,
 * and release also stops the countdown.
 */
package app.live.popup

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.fenvavex.jiemeng.widget.pop.live.LiveEventWebPopupWindow

class EventWebPopupController(
    private val activity: AppCompatActivity
) {

    private val autoCloseHandler = Handler(Looper.getMainLooper())
    private var autoCloseRunnable: Runnable? = null
    private var countdownTimer: CountDownTimer? = null

    private var currentPopup: LiveEventWebPopupWindow? = null

    fun getCurrent(): LiveEventWebPopupWindow? = currentPopup

    fun setCurrent(popup: LiveEventWebPopupWindow) {
        currentPopup = popup
    }

    fun isShowing(): Boolean = currentPopup?.isShowing == true

    /**
     * Cancels the pending auto-close first so its runnable cannot fire later on a popup that is
     * already gone; any error from dismiss is ignored.
     */
    fun clear() {
        cancelAutoClose()
        if (currentPopup?.isShowing == true) {
            try { currentPopup?.dismiss() } catch (_: Throwable) {}
        }
        currentPopup = null
    }

    fun pauseWebView() {
        try { currentPopup?.webView?.onPause() } catch (_: Throwable) {}
    }

    fun resumeWebView() {
        try { currentPopup?.webView?.onResume() } catch (_: Throwable) {}
    }

    fun attachAutoCloseBehavior(
        pop: LiveEventWebPopupWindow,
        timeoutMs: Long = 20_000L,
        onAutoClosed: () -> Unit,
        onUserDismissed: () -> Unit
    ) {
        // Only one auto-close runnable is pending at a time, so attaching to a new popup drops the
        // previous popup's timeout.
        cancelAutoClose()

        // The runnable and the dismiss listener share this flag, which is set just before the
        // timed dismiss so that the listener reports only user dismissals.
        var autoClosing = false
        autoCloseRunnable = Runnable {
            if (activity.isFinishing || activity.isDestroyed) return@Runnable
            if (pop.isShowing) {
                autoClosing = true
                pop.dismiss()
                onAutoClosed()
            }
        }

        autoCloseHandler.postDelayed(autoCloseRunnable!!, timeoutMs)

        // Any dismissal cancels the pending timeout, and while the activity is finishing or
        // destroyed neither callback is called.
        pop.setOnDismissListener {
            cancelAutoClose()
            if (activity.isFinishing || activity.isDestroyed) return@setOnDismissListener
            if (!autoClosing) onUserDismissed()
        }
    }

    fun startCountdown(totalSeconds: Int, onTick: (remainingSeconds: Int) -> Unit, onFinish: (() -> Unit)? = null) {
        stopCountdown()
        // The full total is reported at once; later ticks divide millisUntilFinished by 1000 and
        // drop the fraction, so 4999 ms reports 4, and onFinish always sends 0.
        onTick(totalSeconds)
        countdownTimer = object : CountDownTimer(totalSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                onTick.invoke((millisUntilFinished / 1000).toInt())
            }
            override fun onFinish() {
                onTick.invoke(0)
                onFinish?.invoke()
            }
        }.start()
    }

    fun release() {
        // The countdown is stopped here because clear does not touch it.
        stopCountdown()
        clear()
    }

    private fun cancelAutoClose() {
        autoCloseRunnable?.let { autoCloseHandler.removeCallbacks(it) }
        autoCloseRunnable = null
    }

    fun stopCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }
}

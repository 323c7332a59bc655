package app.live.popup

import android.os.Handler
import android.os.Looper

/** The one-to-one room's timers: hides the controls 3 s after they show. */
class LiveTimerController(
    private val onShowOrHide: (isShow: Boolean) -> Unit,
    private val onFinish: () -> Unit,
    private val onStopLM: () -> Unit,
) {
    private val handler = Handler(Looper.getMainLooper())
    private val hide = Runnable { onShowOrHide(false) }

    fun start3sAutoHide() {
        handler.removeCallbacks(hide)
        handler.postDelayed(hide, 3000)
    }

    fun release() = handler.removeCallbacksAndMessages(null)
}

/*
 * Runs a block on the main thread after a delay, using a new Handler on each call.
 */
package app.live.popup

import android.os.Handler
import android.os.Looper
import com.aliyun.player.AliPlayer

fun AliPlayer.handlerPostDelayed(delayMs: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ block() }, delayMs)
}

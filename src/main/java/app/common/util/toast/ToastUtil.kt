package app.common.util.toast

import android.content.Context

/** Shows a short toast through the app's one toast (app.ext.showToast); a missing message shows nothing. */
object ToastUtil {
    fun showToast(context: Context?, msg: CharSequence?) = app.ext.showToast(context, msg?.toString())

    fun show(context: Context?, msg: CharSequence?) = showToast(context, msg)
}

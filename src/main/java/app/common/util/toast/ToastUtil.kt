package app.common.util.toast

import android.content.Context
import android.widget.Toast

/** Shows a short toast; an empty or missing message shows nothing. */
object ToastUtil {
    fun showToast(context: Context?, msg: CharSequence?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext ?: context, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(context: Context?, msg: CharSequence?) = showToast(context, msg)
}

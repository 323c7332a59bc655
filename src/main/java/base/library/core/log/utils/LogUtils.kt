package base.library.core.log.utils

import android.util.Log
import com.fenvavex.mvvmlibrary.ext.util.jetpackMvvmLog

/** Writes this text to the debug log while the base library's log switch is on. */
fun String.printLog() {
    if (jetpackMvvmLog) Log.d("printLog", this)
}

package support.log.ext

import android.util.Log
import com.fenvavex.mvvmlibrary.ext.util.jetpackMvvmLog

/** Writes [msg] under [tag] to the debug log while the base library's log switch is on. */
fun debugLog(tag: String, msg: String) {
    if (jetpackMvvmLog) Log.d(tag, msg)
}

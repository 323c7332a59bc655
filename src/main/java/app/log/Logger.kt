package app.log

import android.util.Log

/** Writes debug messages to logcat. [e] takes the message first and the tag second. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    @JvmOverloads
    fun e(msg: Any?, tag: String = TAG) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun log(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun log(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }
}

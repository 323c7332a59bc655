package debug.log

import timber.log.Timber

/** Debug-level log lines. */
object DebugLog {
    @JvmStatic
    fun d(message: String) = Timber.d(message)
}

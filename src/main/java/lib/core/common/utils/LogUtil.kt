package lib.core.common.utils

import app.log.Logger

/** The same logging as [Logger], under the name some views use. */
object LogUtil {
    fun log(msg: Any?) = Logger.log(msg)
    fun log(tag: String, msg: Any?) = Logger.log(tag, msg)
    fun i(msg: Any?) = Logger.log(msg)
    fun d(tag: String, msg: Any?) = Logger.log(tag, msg)
    fun e(msg: Any?) = Logger.e(msg)
}

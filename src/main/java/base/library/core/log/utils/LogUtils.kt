package base.library.core.log.utils

import support.log.ext.debugLog

/** Writes this text to the debug log while the base library's log switch is on. */
fun String.printLog() = debugLog("printLog", this)

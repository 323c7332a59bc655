package com.fenvavex.core.ext.log

import app.log.Logger

/** Logs [msg] as an error under [tag], as [Logger.e] does. */
fun logE(msg: Any?, tag: String = "Logger") = Logger.e(msg, tag)

fun String.logE() = Logger.e(this)

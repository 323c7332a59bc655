package app.log.ext

import app.log.Logger

/** Writes [msg] to logcat at debug level. */
fun d(msg: Any?) = Logger.log(msg)

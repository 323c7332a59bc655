package com.fenvavex.mvvmlibrary.ext.log

import app.log.Logger

/** Logs this text as an error under the given tag. */
fun String.loge(tag: String = "Logger") = Logger.e(this, tag)

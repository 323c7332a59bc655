package com.fenvavex.common.ext

import timber.log.Timber

/** Logs this text at debug level. */
fun String.logd() = Timber.d(this)

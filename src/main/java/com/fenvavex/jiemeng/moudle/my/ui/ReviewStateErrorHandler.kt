package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * On failure the review icons keep their previous visibility.
 */
object ReviewStateErrorHandler {
    fun onError(it: AppException) {
        // Load failures are ignored.
    }
}

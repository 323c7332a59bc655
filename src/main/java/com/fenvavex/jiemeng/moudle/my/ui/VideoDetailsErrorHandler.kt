package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * Nothing is shown or retried, so earlier tabs stay in place.
 */
object VideoDetailsErrorHandler {
    fun onError(it: AppException) {
        // Load failures are ignored.
    }
}

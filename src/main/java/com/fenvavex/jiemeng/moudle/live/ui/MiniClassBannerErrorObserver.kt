/*
 * Function object that receives an AppException and drops it; nothing is shown, logged or
 * rethrown.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

object MiniClassBannerErrorObserver : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ignoreError(it)
    }

    // Errors are ignored here.
    private fun ignoreError(it: AppException) {
    }
}

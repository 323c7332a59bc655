/*
 * Toasts the error message of a failed recent-words request on the detail activity, as an
 * (AppException) -> Unit callback.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import app.ext.showToast
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * Lambda to handle recent error
 */
class RecentErrorHandler(private val activity: JiziDetailActivity) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        showRecentError(error)
    }

    private fun showRecentError(error: AppException) {
        showToast(activity, error.errorMsg)
    }
}

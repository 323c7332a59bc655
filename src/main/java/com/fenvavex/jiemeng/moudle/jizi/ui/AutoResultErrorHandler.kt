/*
 * Shows the error message of a failed auto result request as a toast on the detail activity, as an
 * (AppException) -> Unit callback.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import app.ext.showToast
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * Lambda to handle auto result error
 */
class AutoResultErrorHandler(private val activity: JiziDetailActivity) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        showAutoResultError(error)
    }

    private fun showAutoResultError(error: AppException) {
        showToast(activity, error.errorMsg)
    }
}

/*
 * Toasts the error message of a failed result request on the detail activity, as an (AppException)
 * -> Unit callback.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import app.ext.showToast
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * Lambda to handle result error
 */
class ResultErrorHandler(private val activity: JiziDetailActivity) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        showResultError(error)
    }

    private fun showResultError(error: AppException) {
        showToast(activity, error.errorMsg)
    }
}

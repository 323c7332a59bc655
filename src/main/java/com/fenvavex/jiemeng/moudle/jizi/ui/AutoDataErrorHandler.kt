/*
 * Shows the error message of a failed auto data request as a toast on the detail activity, usable
 * wherever an (AppException) -> Unit callback is expected.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import app.ext.showToast
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * Lambda to handle auto data error
 */
class AutoDataErrorHandler(private val activity: JiziDetailActivity) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        showAutoDataError(error)
    }

    private fun showAutoDataError(error: AppException) {
        showToast(activity, error.errorMsg)
    }
}

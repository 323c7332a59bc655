/*
 * Toasts the error message of a failed load on the detail activity; used as an (AppException) ->
 * Unit callback.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import com.fenvavex.mvvmlibrary.network.AppException
import app.ext.showToast

/**
 * Lambda to handle load error
 */
class LoadErrorHandler(private val activity: JiziDetailActivity) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        showLoadError(error)
    }

    private fun showLoadError(error: AppException) {
        showToast(activity, error.errorMsg)
    }
}

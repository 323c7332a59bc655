/*
 * Error callback for the pay activity that only hides the loading indicator; the exception itself
 * is not shown.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import app.ext.hideLoadingExt
import com.fenvavex.mvvmlibrary.network.AppException

class LoadingErrorHandler(private val activity: LurebuyWithSeniorPayActivity) :
    (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        hideLoadingOnError(p1)
    }

    private fun hideLoadingOnError(it: AppException) {
        activity.hideLoadingExt()
    }
}

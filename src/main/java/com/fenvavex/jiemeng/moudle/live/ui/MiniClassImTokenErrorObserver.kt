/*
 * Function object that shows the errorMsg of a received AppException as a toast on the
 * MiniClassActivity.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import app.ext.showToast
import com.fenvavex.mvvmlibrary.network.AppException

class MiniClassImTokenErrorObserver(
    private val activity: MiniClassActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showErrorToast(it)
    }

    private fun showErrorToast(it: AppException) {
        activity.showToast(it.errorMsg)
    }
}

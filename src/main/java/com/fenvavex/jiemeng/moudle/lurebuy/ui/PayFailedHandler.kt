/*
 * Closes the loading state first, then reports the error's code and message through the activity's
 * token-checking toast helper.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

class PayFailedHandler(private val activity: LurebuyWithSeniorPayActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.dismissLoading()
        activity.showToastWithCheckToken(it.errorCode, it.errorMessage)
    }
}

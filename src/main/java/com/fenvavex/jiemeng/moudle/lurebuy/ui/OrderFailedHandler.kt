/*
 * When invoked with an error, closes the loading state, then shows the error's code and message
 * through the token-checking toast helper.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

class OrderFailedHandler(private val activity: LurebuyWithSeniorPayActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.dismissLoading()
        activity.showToastWithCheckToken(it.errorCode, it.errorMessage)
    }
}

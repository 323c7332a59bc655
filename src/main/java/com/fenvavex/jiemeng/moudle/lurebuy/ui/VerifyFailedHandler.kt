/*
 * Reports a verification error's code and message through the token-checking toast, then closes
 * the loading state.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

class VerifyFailedHandler(private val activity: LurebuyWithSeniorPayActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showToastWithCheckToken(it.errorCode, it.errorMessage)
        activity.dismissLoading()
    }
}

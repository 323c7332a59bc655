/*
 * Turns a failed bind request into a toast on the account screen.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 绑定失败处理
 */
class BindAppExceptionHandler(private val activity: AccountInfoActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Passes the error code along with the message.
        activity.showToastWithCheckToken(it.errorMessage, it.errorCode)
    }
}

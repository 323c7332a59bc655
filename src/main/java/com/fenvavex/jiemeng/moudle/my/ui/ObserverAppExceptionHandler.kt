/*
 * Shows a toast on the account screen for a failed request, passing the error code along with the
 * message.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 请求失败处理
 */
class ObserverAppExceptionHandler(private val activity: AccountInfoActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showToastWithCheckToken(it.errorMessage, it.errorCode)
    }
}

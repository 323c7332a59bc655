/*
 * Shows a toast through showToastWithCheckToken with the error code and message when fetching the
 * payment signature fails.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * @description 签名数据失败回调
 */
class PaySignErrorObserver(private val activity: LurebuyWithPayActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showToastWithCheckToken(activity, it.errorCode, it.errorMsg)
    }
}

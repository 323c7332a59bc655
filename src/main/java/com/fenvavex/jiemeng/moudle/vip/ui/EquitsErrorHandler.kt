/*
 * Reports a failed equity list load by passing the exception's error code and message to the
 * activity's showToastWithCheckToken.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 权益列表加载错误处理
 */
class EquitsErrorHandler(
    private val activity: VipDetailsWithNewActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showToastWithCheckToken(it.errorCode, it.errorMsg)
    }
}

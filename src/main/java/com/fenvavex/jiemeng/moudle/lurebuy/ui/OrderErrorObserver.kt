/*
 * Reports order-creation failures by passing the error code and message to showToastWithCheckToken
 * along with the payment activity.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * @description  生成订单错误数据
 */
class OrderErrorObserver(private val activity: LurebuyWithPayActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showToastWithCheckToken(activity, it.errorCode, it.errorMsg)
    }
}

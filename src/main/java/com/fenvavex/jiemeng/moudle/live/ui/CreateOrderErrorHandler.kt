/*
 * Shows a toast on the given activity with the exception's errorMessage when order creation fails;
 * invoke just forwards to showError.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import app.ext.showToast
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * MiniClassActivity 的匿名回调：处理创建订单失败的逻辑。
 */
class CreateOrderErrorHandler(
    private val activity: MiniClassActivity
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        showError(error)
    }

    fun showError(it: AppException) {
        showToast(activity, it.errorMessage)
    }
}

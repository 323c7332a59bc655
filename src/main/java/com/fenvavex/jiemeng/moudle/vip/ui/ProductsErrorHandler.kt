/*
 * Passes the error code and message of a failed product list load to the activity's
 * showToastWithCheckToken.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 商品列表加载错误处理
 */
class ProductsErrorHandler(
    private val activity: VipDetailsWithNewActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.showToastWithCheckToken(it.errorCode, it.errorMsg)
    }
}

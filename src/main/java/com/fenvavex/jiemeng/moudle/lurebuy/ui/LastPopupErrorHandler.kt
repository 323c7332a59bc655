/*
 * On a failed request for the retention popup config, it only dismisses the activity's loading
 * indicator and leaves the activity open.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.mvvmlibrary.network.AppException

// 最后挽留弹窗配置请求失败
class LastPopupErrorHandler constructor(private val activity: LurebuyWithPay1Activity) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        activity.dismissLoading()
    }
}

/*
 * When the retention popup request fails, opens the main activity and finishes this one, the same
 * exit used when no popup is shown.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.mvvmlibrary.network.AppException

// 挽留窗口失败了还跳回去
class RetainPopupErrorHandler constructor(private val activity: LurebuyWithPay1Activity) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        MyToolUtils.goToMainActivity(activity)
        activity.finish()
    }
}

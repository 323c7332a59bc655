/*
 * Handles a failed appointment-details load by passing the exception's error code and message,
 * with the activity, to showToastWithCheckToken.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException
import app.ext.showToastWithCheckToken

/**
 * OneToOneSubscribeActivity:预约详情加载失败的 lambda。
 */
class AppointmentInfoError(
    private val activity: OneToOneSubscribeActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showToastWithCheckToken(activity, it.errorCode, it.errorMessage)
    }
}

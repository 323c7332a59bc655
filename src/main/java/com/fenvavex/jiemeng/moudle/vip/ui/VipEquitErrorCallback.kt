/*
 * Reports a failed equity request by passing the error's code and message to
 * showToastWithCheckToken on the activity.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

internal class VipEquitErrorCallback(
    private val activity: VipDetailsWithPayedActivity
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        activity.showToastWithCheckToken(it.errCode, it.errMsg)
    }
}

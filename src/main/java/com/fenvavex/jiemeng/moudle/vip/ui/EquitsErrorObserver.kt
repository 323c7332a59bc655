/*
 * Handles an AppException by passing its errorCode and errorMsg to the activity's
 * showToastWithCheckToken.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

class EquitsErrorObserver(
    private val activity: VipDetailsWithNoPayedActivity
) : Function1<AppException, Unit> {

    override fun invoke(p1: AppException) {
        onError(p1)
    }

    fun onError(it: AppException) {
        activity.showToastWithCheckToken(it.errorCode, it.errorMsg)
    }
}

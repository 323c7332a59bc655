/*
 * Handles a failed verification request; unlike the other error observers, it shows the toast
 * before hiding the loading indicator.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.mvvmlibrary.network.AppException

import app.ext.showToastWithCheckToken

class LurebuyWithPay1ActivityPayVerifyErrorObserver(private val activity: LurebuyWithPay1Activity) :
        (AppException) -> Unit {
    override fun invoke(it: AppException) = activity.run {
        showToastWithCheckToken(this, it.errCode, it.errMsg)
        activity.dismissLoading()
    }

}

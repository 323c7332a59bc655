/*
 * Handles a failed order creation by hiding the loading indicator, then passing the error code and
 * message to showToastWithCheckToken.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.mvvmlibrary.network.AppException

import app.ext.showToastWithCheckToken

class LurebuyWithPay1ActivityOrderErrorObserver(private val activity: LurebuyWithPay1Activity) :
        (AppException) -> Unit {
    override fun invoke(it: AppException) = activity.run {
        dismissLoading()
        showToastWithCheckToken(this, it.errCode, it.errMsg)
    }

}

package com.fenvavex.jiemeng.moudle.my.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

internal class ShowErrorToast(
    private val activity: DayPlanVideoDetailsActivity,
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        // Passes the error code as well as the message to the toast helper.
        activity.showToastWithCheckToken(exception.errorCode, exception.errorMessage)
    }
}

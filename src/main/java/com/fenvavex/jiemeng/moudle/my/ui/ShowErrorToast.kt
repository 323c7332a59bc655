package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.mvvmlibrary.network.AppException
import app.ext.showToastWithCheckToken

internal class ShowErrorToast(private val activity: DayPlanPrefaceDetailsActivity) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        showError(it)
    }

    fun showError(it: AppException) {
        // Toasts the exception's error code and message for this activity.
        showToastWithCheckToken(activity, it.errCode, it.errorMsg)
    }
}

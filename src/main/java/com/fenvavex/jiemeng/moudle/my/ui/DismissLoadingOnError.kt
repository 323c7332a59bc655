package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * Error callback that hides the loading indicator and ignores the exception's contents.
 */
internal class DismissLoadingOnError(private val activity: DayPlanPrefaceDetailsActivity) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        onError(it)
    }

    fun onError(it: AppException) {
        setLoading(activity, false)
    }
}

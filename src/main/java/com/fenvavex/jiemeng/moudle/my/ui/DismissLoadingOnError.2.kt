package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * Error callback that only clears the loading state; the exception itself is ignored.
 */
internal class DismissLoadingOnError(
    private val activity: DayPlanVideoDetailsActivity,
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        activity.setLoading(false)
    }
}

/*
 * Error callback for the preface details screen. It ignores the exception and only switches
 * loading off.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.mvvmlibrary.network.AppException

internal class DismissLoadingOnFailure(private val activity: DayPlanPrefaceDetailsActivity) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        onError(it)
    }

    fun onError(it: AppException) {
        setLoading(activity, false)
    }
}

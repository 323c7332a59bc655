/*
 * Error callback that turns off the loading state on whichever details screen it was built for.
 * Each public constructor fills exactly one host. onError checks the video host first and returns,
 * so the preface host is read only when no video host is set.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.mvvmlibrary.network.AppException

internal class DismissLoadingOnError private constructor(
    private val prefaceHost: DayPlanPrefaceDetailsActivity?,
    private val videoHost: DayPlanVideoDetailsActivity?,
) : Function1<AppException, Unit> {
    constructor(activity: DayPlanPrefaceDetailsActivity) : this(activity, null)
    constructor(activity: DayPlanVideoDetailsActivity) : this(null, activity)
    /**
     * Throws if read on an instance built for the video screen; onError returns before reaching it
     * in that case.
     */
    private val activity: DayPlanPrefaceDetailsActivity get() = prefaceHost!!
    override fun invoke(it: AppException) {
        onError(it)
    }

    fun onError(it: AppException) {
        videoHost?.let { host ->
            // Only clears the loading state; the exception itself is ignored.
            host.setLoading(false)
            return
        }
        setLoading(activity, false)
    }
}

/*
 * Error callback that shows a token-checking toast on whichever details screen it was built for.
 * Each public constructor sets one host. showError tries the video host first and returns, so the
 * preface host is read only otherwise.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.mvvmlibrary.network.AppException
import app.ext.showToastWithCheckToken

internal class ShowErrorToast private constructor(
    private val prefaceHost: DayPlanPrefaceDetailsActivity?,
    private val videoHost: DayPlanVideoDetailsActivity?,
) : Function1<AppException, Unit> {
    constructor(activity: DayPlanPrefaceDetailsActivity) : this(activity, null)
    constructor(activity: DayPlanVideoDetailsActivity) : this(null, activity)
    /**
     * Throws on a video-screen instance; showError returns before reading it.
     */
    private val activity: DayPlanPrefaceDetailsActivity get() = prefaceHost!!
    override fun invoke(it: AppException) {
        showError(it)
    }

    fun showError(it: AppException) {
        videoHost?.let { host ->
            host.showToastWithCheckToken(it.errorCode, it.errorMessage)
            return
        }
        // This branch reads errCode and errorMsg, while the video branch reads errorCode and
        // errorMessage.
        showToastWithCheckToken(activity, it.errCode, it.errorMsg)
    }
}

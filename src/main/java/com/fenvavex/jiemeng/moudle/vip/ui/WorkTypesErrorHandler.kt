/*
 * Error callback for the work-types request. It hides groupVideo so the course section disappears
 * when loading fails.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.view.View
import com.fenvavex.mvvmlibrary.network.AppException

class WorkTypesErrorHandler(private val activity: VipDetailsWithNoPayedActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.mViewBind.groupVideo.visibility = View.GONE
    }
}

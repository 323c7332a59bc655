/*
 * Error callback for the work-titles request. It hides groupWork so that an unfilled section is
 * not left on screen.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.view.View
import com.fenvavex.mvvmlibrary.network.AppException

class WorkTitlesErrorHandler(private val activity: VipDetailsWithNoPayedActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.mViewBind.groupWork.visibility = View.GONE
    }
}

/*
 * Success callback for work titles. It shows groupWork and builds the grid from the titles, or
 * hides the group when the list is empty.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.view.View

class WorkTitlesLoadedHandler(private val activity: VipDetailsWithNoPayedActivity) : (List<String>) -> Unit {
    override fun invoke(worksTitles: List<String>) {
        if (worksTitles.isNotEmpty()) {
            activity.mViewBind.groupWork.visibility = View.VISIBLE
            activity.initGridThemeView(worksTitles)
        } else {
            activity.mViewBind.groupWork.visibility = View.GONE
        }
    }
}

/*
 * Success callback for work types. It replaces the activity's workTypeTitles, builds the indicator
 * and requests courses for the first type. An empty list hides groupVideo instead.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.view.View
import com.fenvavex.jiemeng.moudle.works.bean.WorkTypeBean

class WorkTypesLoadedHandler(private val activity: VipDetailsWithNoPayedActivity) : (List<WorkTypeBean>) -> Unit {
    override fun invoke(types: List<WorkTypeBean>) {
        if (types.isNotEmpty()) {
            activity.mViewBind.groupVideo.visibility = View.VISIBLE
            // The list is refilled in place rather than reassigned. VipCourseTabAdapter reads
            // workTypeTitles by tab index.
            activity.workTypeTitles.clear()
            activity.workTypeTitles.addAll(types)
            activity.initIndicate()
            activity.mCourseTypeViewModel.requestCourseList(types[0].category_id, false)
        } else {
            activity.mViewBind.groupVideo.visibility = View.GONE
        }
    }
}

/*
 * On a course loading error, hides the activity's course group view; the exception itself is never
 * read.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import android.view.View
import com.fenvavex.mvvmlibrary.network.AppException

class CoursesErrorObserver(
    private val activity: VipDetailsWithNoPayedActivity
) : Function1<AppException, Unit> {

    override fun invoke(p1: AppException) {
        onCoursesError(p1)
    }

    fun onCoursesError(it: AppException) {
        activity.mViewBind.groupCourse.visibility = View.GONE
    }
}

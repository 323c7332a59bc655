/*
 * Opens the course detail screen for the host's courseList entry at position, with its course_id,
 * title and a fixed "0"; an entry with null data opens nothing.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity

class ShowCourseDetailAction(private val activity: VipDetailsWithNewActivity, private val position: Int) : () -> Unit {
    override fun invoke() {
        if (activity.courseList[position].data != null) {
            CourseDetailActivity.start(activity, activity.courseList[position].data.course_id, activity.courseList[position].data.title, "0")
        }
    }
}

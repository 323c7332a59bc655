/*
 * Opens course details for the entry at a fixed position in courseList, passing its id and title;
 * that index must still exist when invoked.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity

internal class CourseClickListener(
    private val activity: VipDetailsWithPayedActivity,
    private val position: Int
) {
    operator fun invoke() {
        val data = activity.courseList[position].data
        CourseDetailActivity.start(
            activity,
            activity.courseList[position].data.course_id,
            activity.courseList[position].data.title,
            "0"
        )
    }
}

/*
 * A callback that opens course detail for the activity's referring course, reading its id and name
 * when invoked.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity

class OpenCourseDetailAction(val activity: ZitieActivity) : () -> Unit {
    override fun invoke() {
        CourseDetailActivity.launcher.start(
            activity,
            activity.refererCourseId.toString(),
            activity.refererCourseName,
            "0"
        )
    }
}

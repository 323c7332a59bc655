/*
 * Opens CourseDetailActivity with the values ShowReferer saved through setCurrentIndexOf and
 * refererCourseIdOf, plus a fixed "0" as the last argument.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity

class OpenCourseDetail(private val activity: SingleWordDetailsActivity) : () -> Unit {
    override fun invoke() = openCourseDetail()

    private fun openCourseDetail() {
        CourseDetailActivity.launcher.start(
            activity,
            activity.getCurrentIndexOf().toString(),
            activity.refererCourseIdOf,
            "0"
        )
    }
}

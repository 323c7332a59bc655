/*
 * Callback that, when invoked, opens CourseSubscribeActivity with the course, series, selected
 * name, teacher and free-flag values read from the activity at that moment.
 */
package com.fenvavex.jiemeng.moudle.live.ui

class CourseSubscribeLauncher(
    private val activity: LiveDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        CourseSubscribeActivity.start(
            activity,
            activity.courseId,
            activity.series,
            activity.selectCourseName,
            activity.teacherId,
            activity.isFree
        )
    }
}

/*
 * Handles a loaded course directory: a non-empty list replaces the activity's directory list, and
 * collect state is then queried for the current course id.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.jiemeng.moudle.course.bean.CourseDirectoryDataBean

class CourseDetailObserverDirectory(private val activity: CourseDetailActivity) :
    (CourseDirectoryDataBean) -> Unit {
    override fun invoke(it: CourseDirectoryDataBean) {
        // An empty list keeps the previous directory and sends no collect-state query.
        if (it.list.isNotEmpty()) {
            getDirectoryList(activity).clear()
            getDirectoryList(activity).addAll(it.list)
            // No query is sent when the course id is null.
            getCourseId(activity)?.let {
                activity.viewModel.queryCollectState(it)
            }
        }
    }
}

/*
 * Handles a course-list callback: the payload is cast to CourseListBean, and only a non-null,
 * non-empty array reaches the activity's course-selection update; otherwise nothing happens.
 */
package com.fenvavex.jiemeng.moudle.remark.ui

import com.fenvavex.jiemeng.bean.CourseListBean

/**
 * 处理课程列表回调
 */
class CourseListHandler(
    private val activity: RemarkActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onCourseList(p1 as CourseListBean)
    }

    private fun onCourseList(it: CourseListBean) {
        val courseList = it.array
        if (!courseList.isNullOrEmpty()) {
            // 更新课程选择信息
            activity.invokeUpdateCourseSelectionData(courseList)
        }
    }
}

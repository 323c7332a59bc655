/*
 * Opens the course detail screen for the activity's referer course, passing its id as a string,
 * its name and "0".
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity

/**
 * ZitieActivity.ensureRefererPopupWindow() 中点击跳转课程详情
 */
internal class ZitieRefererClickHandler(private val activity: ZitieActivity) : ()->Unit {
        override fun invoke() {
            CourseDetailActivity.launcher.start(activity,activity.refererCourseId.toString() , activity.refererCourseName,"0")
        }
    }

/*
 * Loads an author's course list, suspending until the response arrives.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.course.bean.CourseListDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 *     desc   : 获取作者的课程
 */
suspend fun getCourseListWithAthor(name:String, loaded:Int): BaseResponse<CourseListDataBean> {
    // Both name and loaded are forwarded unchanged, and the response is returned without any
    // checks.
    return apiService.listAuthorCourses(name,loaded)
}

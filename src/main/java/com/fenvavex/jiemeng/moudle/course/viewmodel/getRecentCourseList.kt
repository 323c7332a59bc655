/*
 * Suspends while fetching the recent-course list through getApiService and returns the wrapped
 * response unchanged.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import com.fenvavex.jiemeng.moudle.course.bean.RecentCourseDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getRecentCourseList(): BaseResponse<RecentCourseDataBean> {
    return getApiService().getRecentCourses("")
}

/*
 * Suspending fetch of one page of a teacher's course list by teacher id.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.CourseInfoListBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveTeacherCourses(id:Int,page:Int): BaseResponse<CourseInfoListBean> {
        // The third argument is fixed at 1000 here, so callers cannot change it.
        return getApiService4().liveTeacherCourses(id,page, 1000)
}

/*
 * Records a play point for one course video through getApiService, with the third argument fixed
 * at "0".
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun upCourseVideoPlayPoint(courseId: String, videoId: String): BaseResponse<String> {
    return getApiService().recordCoursePlayPoint(courseId, videoId, "0")
}

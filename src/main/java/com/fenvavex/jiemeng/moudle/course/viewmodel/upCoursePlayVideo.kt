/*
 * Records a view of the given video through getApiService, returning the string-typed response.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun upCoursePlayVideo(videoId: String): BaseResponse<String> {
    return getApiService().recordCourseVideoView(videoId)
}

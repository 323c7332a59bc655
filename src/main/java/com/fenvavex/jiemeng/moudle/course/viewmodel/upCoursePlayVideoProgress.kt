/*
 * Forwards the caller's progress value for one video to getApiService unchanged, with no range
 * check here.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun upCoursePlayVideoProgress(videoId: String, progress: Int): BaseResponse<String> {
    return getApiService().reportCourseVideoProgress(videoId, progress)
}

/*
 * Reports the end of a video's playback, passing courseId, videoId, the finish flag and duration
 * as strings.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun upCourseVideoEndPoint(
    courseId: String,
    videoId: String,
    isFinish: String,
    duration: String
): BaseResponse<String> {
    // The third argument is fixed at "0", so callers cannot set it.
    return getApiService().reportCourseVideoEnd(
        courseId, videoId, "0", isFinish, duration
    )
}

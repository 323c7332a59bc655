/*
 * Suspending call reporting a course video's end; the third request argument is always the
 * constant "1", never caller-supplied.
 */
package com.fenvavex.jiemeng.bean

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun upCourseVideoEndPoint(
    courseId: String,
    videoId: String,
    isFinish: String,
    duration: String,
    ): BaseResponse<String> =
    getApiService().reportCourseVideoEnd(courseId, videoId, "1", isFinish, duration)

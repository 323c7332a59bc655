/*
 * Suspending wrapper that passes the course and video ids to getCourseInfo on the service from
 * getApiService4.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun getCourseDetailInfo(
    courseId: String,
    videoId: String
) =getApiService4().
    getCourseInfo(courseId, videoId)

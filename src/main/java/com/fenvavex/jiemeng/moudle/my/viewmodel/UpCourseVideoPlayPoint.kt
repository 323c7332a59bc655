/*
 * Suspends while forwarding the course and video ids to apiService.recordCoursePlayPoint,
 * returning its response unchanged.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 * 记录章节视频播放进度
 */
suspend fun upCourseVideoPlayPoint(course_id: String, video_id: String):BaseResponse<String>{
    return apiService.recordCoursePlayPoint(course_id,video_id,"1")
}

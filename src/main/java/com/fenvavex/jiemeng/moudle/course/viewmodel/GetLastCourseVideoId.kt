package com.fenvavex.jiemeng.moudle.course.viewmodel

import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 获取最新更新到的视频的Id
 */
suspend fun  getLastCourseVideoId(
    courseId: String
)= getApiService(). getLastCourseVideoInfo(courseId)

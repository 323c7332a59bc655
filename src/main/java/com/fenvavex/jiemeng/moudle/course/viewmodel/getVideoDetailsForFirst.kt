/*
 * Makes the same getApiService4 queryCourseVideo request as getVideoDetails; only the function
 * name differs.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun getVideoDetailsForFirst(videoId: String): BaseResponse<VideoDetailsBean> {
    return getApiService4().queryCourseVideo(videoId)
}

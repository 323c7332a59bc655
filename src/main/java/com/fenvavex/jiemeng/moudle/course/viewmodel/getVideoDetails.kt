/*
 * Suspends to query one course video's details by id through getApiService4, returning the wrapped
 * response as received.
 */
package com.fenvavex.jiemeng.moudle.course.viewmodel

import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun getVideoDetails(videoId: String): BaseResponse<VideoDetailsBean> {
    return getApiService4().queryCourseVideo(videoId)
}

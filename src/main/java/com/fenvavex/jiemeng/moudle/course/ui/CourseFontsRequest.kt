/*
 * Suspends while fetching the fonts for one video.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.jiemeng.bean.CourseFontsBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

// 获取字体
suspend fun courseFontsRequest(vid: String): BaseResponse<CourseFontsBean> {
    // toInt throws NumberFormatException if vid is not an integer string.
    return getApiService().getCourseFonts(vid.toInt())
}

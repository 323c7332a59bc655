/*
 * Same steps as CourseFontsObserver: on code E00000000 it stores the fonts on the activity, then
 * sets up the captured video; VideoDetailsThenPlayObserver passes it as the callback for
 * courseFontsRequest.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.jiemeng.bean.CourseFontsBean
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import app.network2.BaseResponse

// 获取字体后设置视频
class CourseFontsThenPlayObserver(private val activity: CourseDetailActivity,
                                  private val it: VideoDetailsBean): (BaseResponse<CourseFontsBean>) -> Unit {
    override fun invoke(mList: BaseResponse<CourseFontsBean>) {
        if (mList.responseCode == "E00000000") {
            activity.courseFonts = mList.responseData
            activity.setupVideo(it)
        }
    }
}

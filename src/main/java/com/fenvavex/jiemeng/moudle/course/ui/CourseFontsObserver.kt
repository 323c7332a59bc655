/*
 * Handles a course fonts response: only on code E00000000 does it store the fonts on the activity
 * and then set up the given video; any other code does nothing.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.jiemeng.bean.CourseFontsBean
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import app.network2.BaseResponse

class CourseFontsObserver(
    private val activity: CourseDetailActivity,
    private val data: VideoDetailsBean
): (BaseResponse<CourseFontsBean>) -> Unit {
    override fun invoke(mList: BaseResponse<CourseFontsBean>) {
        if (mList.responseCode == "E00000000") {
            activity.courseFonts = mList.responseData
            activity.setupVideo(data)
        }
    }
}

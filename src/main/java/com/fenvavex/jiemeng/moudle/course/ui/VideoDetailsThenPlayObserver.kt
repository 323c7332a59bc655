/*
 * Handles newly loaded video details: starts a fonts request whose callback sets up playback, and
 * also publishes the details as VIP details plus an event.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import kotlin.Pair

// 刷新视频详情数据
class VideoDetailsThenPlayObserver(private val activity: CourseDetailActivity) : (VideoDetailsBean) -> Unit {
    override fun invoke(it: VideoDetailsBean) {
        // 获取字体后设置视频
        SystemNetAPIManager.getInstance().postNet(
            { courseFontsRequest(it.id) },
            CourseFontsThenPlayObserver(activity,it)
        )

        // The details always go to the VIP slot here, whereas VideoDetailsObserver checks
        // isVipVideo.
        appViewModel.vipVideoDetails.value = it
        appViewModel.videoDetailsEvent.postValue(Pair(it, 0))
    }

}

/*
 * Publishes received video details: stores them in the VIP or normal slot, chosen by isVipVideo,
 * then posts the details paired with 0 as an event.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.jiemeng.appViewModel
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import kotlin.Pair

class VideoDetailsObserver(private val activity: CourseDetailActivity) : (VideoDetailsBean) -> Unit {
    override fun invoke(it: VideoDetailsBean) {
        if (activity.isVipVideo) appViewModel.vipVideoDetails.value = it else appViewModel.normalVideoDetails.value = it
        appViewModel.videoDetailsEvent.postValue(Pair(it, 0))
    }
}

/*
 * Callback that switches the activity's player to the quality track it was built with; a null
 * activity, binding or player view skips the call.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.aliyun.player.nativeclass.TrackInfo

class QualitySelectCallback(
    private val activity: DayPlanVideoDetailsActivity?,
    private val qualityTrackInfo: TrackInfo,
) : () -> Unit {
    override fun invoke() {
        activity?.viewBinding?.aliyunVodPlayerView?.selectTrack(qualityTrackInfo)
    }
}

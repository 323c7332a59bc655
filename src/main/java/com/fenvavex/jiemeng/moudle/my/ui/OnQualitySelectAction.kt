/*
 * Callback that switches the activity's player to the given quality track. Nothing happens when
 * the activity or its player view is null.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.aliyun.player.nativeclass.TrackInfo

class OnQualitySelectAction(
    private val activity: DayPlanPrefaceDetailsActivity?,
    private val qualityTrackInfo: TrackInfo,
) : () -> Unit {
    override fun invoke() {
        activity?.viewBinding?.aliyunVodPlayerView?.selectTrack(qualityTrackInfo)
    }
}

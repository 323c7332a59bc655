/*
 * Switches the player to the quality track captured at construction, or does nothing if the
 * activity or binding is null.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.aliyun.player.nativeclass.TrackInfo

class OnQualityTrackAction(private val activity: CourseDetailActivity?, private val qualityTrackInfo: TrackInfo) : () -> Unit {
    override fun invoke() {
        activity?.viewBinding?.player?.selectTrack(qualityTrackInfo)
    }
}

/*
 * Callback that pauses the video player and shows the VIP tip text, the VIP play prompt, the VIP
 * layout and the player's own VIP view. If the activity or any view is null, that step is skipped.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone

class OnQualityPauseAction(
    private val activity: DayPlanPrefaceDetailsActivity?,
) : () -> Unit {
    override fun invoke() {
        activity?.viewBinding?.aliyunVodPlayerView?.pause()
        activity?.viewBinding?.tvVipTips?.visibleOrGone(true)
        activity?.viewBinding?.tvVipToPlay?.visibleOrGone(true)
        activity?.viewBinding?.llVipView?.visibility = View.VISIBLE
        activity?.viewBinding?.aliyunVodPlayerView?.setVipViewVisible(true)
    }
}

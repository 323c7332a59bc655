package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import n.j0.c.e.c.t

/**
 * Does nothing at all when the activity is null.
 */
class QualityVipShowCallback(
    private val activity: DayPlanVideoDetailsActivity?,
) : () -> Unit {
    override fun invoke() {
        // Playback is paused before the VIP prompt overlays the player.
        activity?.viewBinding?.aliyunVodPlayerView?.pause()
        activity?.viewBinding?.tvVipTips?.t(true)
        activity?.viewBinding?.tvVipToPlay?.t(true)
        activity?.viewBinding?.llVipView?.visibility = View.VISIBLE
        activity?.viewBinding?.aliyunVodPlayerView?.setVipViewVisible(true)
    }
}

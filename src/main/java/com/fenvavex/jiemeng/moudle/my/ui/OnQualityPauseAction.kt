package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import n.j0.c.e.c.t

class OnQualityPauseAction(
    private val activity: DayPlanPrefaceDetailsActivity?,
) : () -> Unit {
    /**
     * Pauses playback, then reveals the VIP prompt; any null link skips that step.
     */
    override fun invoke() {
        activity?.viewBinding?.aliyunVodPlayerView?.pause()
        activity?.viewBinding?.tvVipTips?.t(true)
        activity?.viewBinding?.tvVipToPlay?.t(true)
        activity?.viewBinding?.llVipView?.visibility = View.VISIBLE
        activity?.viewBinding?.aliyunVodPlayerView?.setVipViewVisible(true)
    }
}

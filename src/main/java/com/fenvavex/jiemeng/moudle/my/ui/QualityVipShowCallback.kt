/*
 * Callback that pauses playback and shows the VIP prompt: tips text, VIP play button, VIP
 * container and the player's own VIP overlay.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone

class QualityVipShowCallback(
    private val activity: DayPlanVideoDetailsActivity?,
) : () -> Unit {
    override fun invoke() {
        // Each step is null-safe, so a missing activity or binding skips it.
        activity?.viewBinding?.aliyunVodPlayerView?.pause()
        activity?.viewBinding?.tvVipTips?.visibleOrGone(true)
        activity?.viewBinding?.tvVipToPlay?.visibleOrGone(true)
        activity?.viewBinding?.llVipView?.visibility = View.VISIBLE
        activity?.viewBinding?.aliyunVodPlayerView?.setVipViewVisible(true)
    }
}

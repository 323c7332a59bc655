/*
 * Pauses playback and shows the VIP tips, the play prompt, the VIP layout and the player's own VIP
 * view; each step is skipped if the activity or binding is null.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.view.View
import com.fenvavex.mvvmlibrary.ext.view.visible

class OnQualityPauseAction(private val activity: CourseDetailActivity?) : () -> Unit {
    override fun invoke() {
        activity?.viewBinding?.player?.pause()
        activity?.viewBinding?.vipTipsText?.visible(true)
        activity?.viewBinding?.vipToPlayText?.visible(true)
        activity?.viewBinding?.vipLayout?.visibility = View.VISIBLE
        activity?.viewBinding?.player?.setVipViewVisible(true)
    }
}

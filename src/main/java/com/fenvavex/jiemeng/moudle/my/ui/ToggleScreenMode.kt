/*
 * Click handler that flips the video player's orientation. From small screen mode it switches to
 * landscape, and from any other mode it switches back to portrait, passing true in both cases.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode
import com.fenvavex.jiemeng.databinding.ActivityDayPlanVideoDetailsBinding

internal class ToggleScreenMode(private val binding: ActivityDayPlanVideoDetailsBinding) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (binding.aliyunVodPlayerView.screenMode === AliyunScreenMode.Small) {
            binding.aliyunVodPlayerView.changedToLandForwardScape(true)
        } else {
            binding.aliyunVodPlayerView.changedToPortrait(true)
        }
    }
}

/*
 * Click listener that switches the Aliyun player between its small portrait mode and landscape.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.view.View
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode
import com.fenvavex.jiemeng.databinding.ActivityDayPlanVideoDetailsBinding

internal class ToggleScreenModeOnClick(
    private val binding: ActivityDayPlanVideoDetailsBinding,
) : (View) -> Unit {
    // 点击切换屏幕方向的回调
    override fun invoke(view: View) {
        // Only Small leads to landscape, and any other mode returns to portrait, so repeated
        // clicks alternate.
        if (binding.aliyunVodPlayerView.screenMode == AliyunScreenMode.Small) {
            binding.aliyunVodPlayerView.changedToLandForwardScape(true)
        } else {
            binding.aliyunVodPlayerView.changedToPortrait(true)
        }
    }
}

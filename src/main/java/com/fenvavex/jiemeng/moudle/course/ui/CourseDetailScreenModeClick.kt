/*
 * Click handler that toggles the player between small and landscape modes, choosing by its current
 * screen mode.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import android.view.View
import com.aliyun.player.alivcplayerexpand.util.AliyunScreenMode
import com.fenvavex.jiemeng.databinding.ActivityCourseDetailBinding

class CourseDetailScreenModeClick(private val binding: ActivityCourseDetailBinding) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Only Small goes to landscape; any other mode returns to portrait.
        if (binding.player.screenMode == AliyunScreenMode.Small) {
            binding.player.changedToLandForwardScape(true)
        } else {
            binding.player.changedToPortrait(true)
        }
    }
}

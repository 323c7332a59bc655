/*
 * When the course banner is closed, hides it, shows the small course group, records the closed
 * course on the activity and loads that course's cover image.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.net.Uri
import android.view.View
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding

/**
 * Banner 关闭时展示小课程卡片
 */
class BannerCloseHandler(
    private val binding: ActivityOneToOneBinding,
    private val activity: OneToOneActivity
) : Function1<CourseInfo?, Unit> {
    override fun invoke(it: CourseInfo?) {
        onBannerClose(it)
    }

    private fun onBannerClose(it: CourseInfo?) {
        // This visibility swap is the reverse of what CourseBannerHandler does when a new course
        // arrives.
        binding.bannerView.visibility = View.GONE
        binding.groupSCourse.visibility = View.VISIBLE
        OneToOneActivity.setClosedCourse(activity, it)
        binding.sCourseImageText.loadImage(Uri.parse(it?.cover_url).toString())
    }
}

/*
 * Adds each incoming CourseInfo to the activity's banner list, shows the banner in place of the
 * single-course group, and rebuilds the adapter from the latest two entries.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.net.Uri
import android.view.View
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.jiemeng.databinding.ActivityMiniClassBinding
import com.fenvavex.jiemeng.moudle.live.adapter.ShoppingCartLiveCourseBannerAdapter

class MiniClassBannerObserver(
    private val activity: MiniClassActivity
) : (CourseInfo) -> Unit {
    override fun invoke(it: CourseInfo) {
        showBanner(it)
    }

    private fun showBanner(it: CourseInfo) {
        val binding = activity.viewBinding
        binding.bannerView.visibility = View.VISIBLE
        binding.groupSCourse.visibility = View.GONE

        if (activity.bannerCourses.isEmpty()) {
            activity.bannerCourses.add(null)
        }
        activity.bannerCourses.add(it)

        // The first call yields [null, A] and a second course B gives [A, B]. The second callback
        // swaps back to the course group, saves the course and loads its cover.
        val adapter = ShoppingCartLiveCourseBannerAdapter(
            activity,
            activity.bannerCourses.takeLast(2),
            { data ->
                activity.showBannerCourse(binding, data)
            },
            { data ->
                binding.bannerView.visibility = View.GONE
                binding.groupSCourse.visibility = View.VISIBLE
                activity.saveBannerCourse(data)

                binding.courseCoverView.loadCover(Uri.parse(data?.cover_url).toString())
            }
        )

        binding.bannerView.adapter = adapter

        // Delayed 100 ms so the page change runs after the adapter swap; page 1 is always the
        // newest course.
        binding.root.postDelayed({
            selectSecondBannerPage(binding)
        }, 100)
    }

    private fun selectSecondBannerPage(binding: ActivityMiniClassBinding) {
        binding.bannerView.setCurrentItem(1, true)
    }
}

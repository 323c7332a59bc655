/*
 * Shows a recommended course in the banner each time one arrives. It appends the course to the
 * activity's shared course list and rebuilds the banner adapter from the last two entries. After
 * 100 ms it scrolls to the second page. Card taps go to BannerCardClickHandler and closing goes to
 * BannerCloseHandler.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.view.View
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding
import com.fenvavex.jiemeng.moudle.live.adapter.ShoppingCartLiveCourseBannerAdapter

/**
 * 展示课程推荐 Banner
 */
class CourseBannerHandler(private val activity: OneToOneActivity) : Function1<CourseInfo, Unit> {
    override fun invoke(it: CourseInfo) {
        showCourseBanner(it)
    }

    private fun showCourseBanner(it: CourseInfo) {
        val binding: ActivityOneToOneBinding = activity.getBinding()
        binding.bannerView.visibility = View.VISIBLE
        binding.groupSCourse.visibility = View.GONE
        //列表为空时先补一张空卡片，banner 只取最后两张
        if (OneToOneActivity.getCourseList(activity).isEmpty()) {
            OneToOneActivity.getCourseList(activity).add(null)
        }
        OneToOneActivity.getCourseList(activity).add(it)
        // With a first course A the list becomes [null, A], so the banner holds a placeholder and
        // A. A later course B gives [null, A, B], and the banner shows [A, B].
        val adapter = ShoppingCartLiveCourseBannerAdapter(
                activity, OneToOneActivity.getCourseList(activity).takeLast(2),
                BannerCardClickHandler(activity, binding),
                BannerCloseHandler(binding, activity)
        )
        binding.bannerView.setAdapter(adapter)

        binding.root.postDelayed({ scrollBannerToNext(binding) }, 100L)
    }

    private fun scrollBannerToNext(binding: ActivityOneToOneBinding) {
        // Index 1 is always the newer of the two entries passed to the adapter.
        binding.bannerView.setCurrentItem(1, true)
    }
}

/*
 * Handles a tap on a recommended-course banner card by passing the course to the activity's
 * card-click logic, then sending a page-click analytics event. The course is nullable and is
 * passed through unchanged.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.jiemeng.databinding.ActivityOneToOneBinding
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

/**
 * Banner 卡片点击处理
 */
class BannerCardClickHandler(
    private val activity: OneToOneActivity,
    private val binding: ActivityOneToOneBinding
) : Function1<CourseInfo?, Unit> {
    override fun invoke(it: CourseInfo?) {
        onBannerCardClick(it)
    }

    private fun onBannerCardClick(it: CourseInfo?) {
        OneToOneActivity.onCourseCardClick(activity, binding, it)
        //神策
        SensorDataUpEventUitlis.upPageClickEvent("1V1/教室", "查看推荐课程-卡片", "", "1V1")
    }
}

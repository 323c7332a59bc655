/*
 * Opens the detail screen for the plan data stored on the fragment, ignoring the argument it is
 * invoked with. Plan type 3 goes to the preface detail screen and every other type to the video
 * detail screen, both getting the course, video and day-detail ids as strings.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.jiemeng.moudle.my.ui.DayPlanPrefaceDetailsActivity
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanVideoDetailsActivity

class OpenPlanDetailHandler(private val fragment: Dictionary2Fragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val planData = Dictionary2Fragment.getPlanDataOf(fragment)
        // With no plan data stored, nothing opens.
        if (planData != null) {
            if (planData.plan_type == 3) {
                // Besides the shared arguments, this screen gets a fixed title and video_id minus
                // 1086, e.g. 1100 becomes 14.
                DayPlanPrefaceDetailsActivity.start(
                    fragment.mActivity,
                    planData.course_id.toString(),
                    planData.video_title,
                    planData.video_id.toString(),
                    planData.day_detail_id.toString(),
                    "",
                    planData.minimum_percent.toString(),
                    "定制您的专属学习计划",
                    planData.video_id - 1086,
                    planData.plan_id,
                    planData.day_id
                )
            } else {
                // Same arguments as above, without the title and the shifted video id.
                DayPlanVideoDetailsActivity.start(
                    fragment.mActivity,
                    planData.course_id.toString(),
                    planData.video_title,
                    planData.video_id.toString(),
                    planData.day_detail_id.toString(),
                    "",
                    planData.minimum_percent.toString(),
                    planData.plan_id,
                    planData.day_id
                )
            }
        }
    }
}

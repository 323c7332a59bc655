/*
 * Records that the order starts from this course's timeline, then opens the unpaid VIP details
 * screen with the same source tag.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.utils.SystemNetAPIManager

class BuyVipOrderAction(private val activity: CourseDetailActivity): () -> Unit{
    override fun invoke() {
        // A null courseId is stored as "0".
        SystemNetAPIManager.getInstance().orderFromCourseId = activity.courseId ?: "0"
        SystemNetAPIManager.getInstance().orderFrom = "course_timeline"
        VipDetailsWithNoPayedActivity.start(activity,"course_timeline")
    }
}

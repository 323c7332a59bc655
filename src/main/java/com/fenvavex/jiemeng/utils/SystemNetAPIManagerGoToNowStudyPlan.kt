/*
 * Asks plan/exclusive for the unit the user's plan is on now and opens that lesson, but only when
 * the reply carries the success code and data. A failed request or any other reply opens nothing,
 * because no failure handler is passed.
 */
package com.fenvavex.jiemeng.utils

import android.content.Context
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanPrefaceDetailsActivity
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanVideoDetailsActivity
import me.hgj.jetpackmvvm.demo.app.network.apiService4

/** Opens the lesson the user's plan is on now (plan/exclusive): the preface screen for plan type 3, else the video screen. */
fun SystemNetAPIManager.goToNowStudyPlan(context: Context) {
    postNet({ apiService4.getPlanExclusiveUnit("") }, { res ->
        val unit = res.responseData
        // A success code with null data is treated like a failure: nothing opens.
        if (res.responseCode == "E00000000" && unit != null) {
            if (unit.plan_type == 3) {
                // The preface screen also takes a fixed heading text and the video id less 1086,
                // passed on as computed (video_id 1090 gives 4).
                DayPlanPrefaceDetailsActivity.start(
                    context, unit.course_id.toString(), unit.video_title, unit.video_id.toString(),
                    unit.day_detail_id.toString(), "", unit.minimum_percent.toString(), "定制您的专属学习计划",
                    unit.video_id - 1086, unit.plan_id, unit.day_id
                )
            } else {
                DayPlanVideoDetailsActivity.start(
                    context, unit.course_id.toString(), unit.video_title, unit.video_id.toString(),
                    unit.day_detail_id.toString(), "", unit.minimum_percent.toString(), unit.plan_id, unit.day_id
                )
            }
        }
    })
}

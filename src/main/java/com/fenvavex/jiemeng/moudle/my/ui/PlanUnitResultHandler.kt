/*
 * Routes the exclusive-unit reply to the matching details screen. With the success code and
 * non-null data, plan type 3 opens another preface screen and any other type opens the video
 * screen. Both are fed from the same fields, with ids and percent turned into strings, and then
 * the current screen closes. A failure code or null data only shows a failure toast and leaves the
 * screen open.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.app.Activity
import app.ext.showToast
import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.PlanExclusiveUnitBean

internal class PlanUnitResultHandler(private val activity: DayPlanPrefaceDetailsActivity) : Function1<BaseResponse<PlanExclusiveUnitBean?>, Unit> {
    override fun invoke(response: BaseResponse<PlanExclusiveUnitBean?>) {
        if (response.responseCode == "E00000000") {
            val responseData = response.responseData
            if (responseData != null) {
                // Viewed as a plain Activity so that start and finish act on the current screen;
                // the toasts below still use the field.
                val activity: Activity = this.activity
                if (responseData.plan_type == 3) {
                    // Only this branch passes a fixed title and an offset from video_id; for
                    // example, video_id 1090 gives 4.
                    DayPlanPrefaceDetailsActivity.start(
                            activity,
                            responseData.course_id.toString(),
                            responseData.video_title,
                            responseData.video_id.toString(),
                            responseData.day_detail_id.toString(),
                            "",
                            responseData.minimum_percent.toString(),
                            "定制您的专属学习计划",
                            responseData.video_id - 1086,
                            responseData.plan_id,
                            responseData.day_id
                    )
                } else {
                    DayPlanVideoDetailsActivity.start(
                            activity,
                            responseData.course_id.toString(),
                            responseData.video_title,
                            responseData.video_id.toString(),
                            responseData.day_detail_id.toString(),
                            "",
                            responseData.minimum_percent.toString(),
                            responseData.plan_id,
                            responseData.day_id
                    )
                }
                // Runs after either start call, so the current screen does not stay beneath the
                // new one.
                activity.finish()
            } else {
                showToast(this.activity, "操作失败")
            }
        } else {
            showToast(this.activity, "操作失败")
        }
    }
}

package com.fenvavex.jiemeng.jpush

import android.content.Context
import android.content.Intent
import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanDetailsActivity
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/** The user's plans with their days (plan_gen/day_list_v2), for the video pushes. */
fun planVideoRequest(): suspend () -> BaseResponse<DayPlanV2Bean> = { getApiService4().listDayPlanV2("") }

/** The same plan list, for the day-details push. */
fun planDayDetailsRequest(): suspend () -> BaseResponse<DayPlanV2Bean> = { getApiService4().listDayPlanV2("") }

/**
 * Opens the details of the last open day before the first locked one (plans and days in order);
 * with no open day the ids stay "" and 0.
 */
fun planDayDetailsHandler(context: Context): (BaseResponse<DayPlanV2Bean>) -> Unit = {
    if (it.responseCode == "E00000000") {
        var dayId = ""
        var planId = 0
        it.responseData.list?.let { plans ->
            outer@ for (plan in plans) {
                for (day in plan.days) {
                    if (day.lock == "1") {
                        dayId = day.day_id
                        planId = plan.plan_id.toInt()
                    } else {
                        break@outer
                    }
                }
            }
        }
        context.startActivity(Intent(context, DayPlanDetailsActivity::class.java).apply {
            putExtra("planId", planId)
            putExtra("dayId", dayId)
            putExtra("isLock", false)
            putExtra("isPreface", false)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}

/*
 * Opens day plan details at the last day of an unbroken leading run of days with lock "1", but
 * only when the response code matches.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.my.bean.DayInfo
import com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean
import com.fenvavex.jiemeng.moudle.my.ui.DayPlanDetailsActivity
import app.network2.BaseResponse

private class DayPlanResponseHandler(
    private val activity: VipDetailsWithPayedActivity
) {
    operator fun invoke(data: BaseResponse<DayPlanV2Bean>) {
        if (data.responseCode == "E00000000") {
            var planName = 0
            var dayInfo: DayInfo? = null

            // 找到从头开始连续解锁的最后一天，遇到第一个未解锁的即停止
            run lit@{
                // return@lit exits run, ending both loops at once; a null list skips the search.
                data.responseData.list?.forEach { stageInfo ->
                    stageInfo.days.forEach { info ->
                        if (info.lock == "1") {
                            planName = stageInfo.plan_id.toInt()
                            dayInfo = info
                        } else {
                            return@lit
                        }
                    }
                }
            }

            // Example: locks 1,1,0 open the second day; if the first day is not "1", plan 0 and an
            // empty day id are passed.
            DayPlanDetailsActivity.start(activity, planName, dayInfo?.day_id ?: "", false)
        }
    }
}

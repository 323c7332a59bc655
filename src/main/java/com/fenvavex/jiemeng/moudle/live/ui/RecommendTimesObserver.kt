/*
 * Applies recommended times to the date grid. Every hour is first unselected, then each
 * recommended timestamp, given in seconds, marks the hour whose date and hour-of-day match it. All
 * timestamps, matched or not, then replace selectBuyCourseTime. Both adapters are refreshed, and
 * the pay view shows only when that list is non-empty.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.blankj.utilcode.util.TimeUtils
import com.fenvavex.jiemeng.bean.LiveAppointmentTimeRecommendBean

class RecommendTimesObserver(private val activity: CourseSubscribeActivity) :
    (LiveAppointmentTimeRecommendBean) -> Unit {

    override fun invoke(it: LiveAppointmentTimeRecommendBean) {
        val binding = activity.binding
        val recommendTimes = it.recommend_times
        // Clearing first means earlier picks never remain selected alongside the new
        // recommendation.
        activity.dateAdapter.data.forEach { time ->
            time.hours?.forEach { hour -> hour.selected = false }
        }
        recommendTimes.forEach recommend@{ longValue ->
            activity.dateAdapter.data.forEach { time ->
                if (time.date == TimeUtils.millis2String(
                        longValue * 1000,
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    )
                ) {
                    time.hours?.forEach {
                        // The seconds value is multiplied by 1000 for millis2String, and the "HH"
                        // text, such as "09", is parsed to the Int 9 to compare with hour.
                        val hour =
                            (TimeUtils.millis2String(longValue * 1000, TimeUtils.getSafeDateFormat("HH")))
                                .toInt()
                        if (it.hour == hour) {
                            it.selected = true
                            // first matching hour wins; move on to the next recommended time
                            return@recommend
                        }
                    }
                }
            }
        }
        activity.dateAdapter.notifyDataSetChanged()
        activity.selectBuyCourseTime.clear()
        activity.selectBuyCourseTime.addAll(recommendTimes)
        activity.selectTimeAdapter.notifyDataSetChanged()
        activity.setPayViewVisible(binding, activity.selectBuyCourseTime.size > 0)
    }
}

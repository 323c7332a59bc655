/*
 * Applies recommended times to the date grid. It clears every hour's selection, marks the hour
 * matching each recommendation, then replaces the chosen-time list and refreshes the pay views.
 * Both adapters are notified after their data changes, so the lists redraw.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.LiveAppointmentTimeRecommendBean
import com.blankj.utilcode.util.TimeUtils

/**
 * OneToOneSubscribeActivity:应用推荐时间的 lambda。
 */
class RecommendedTimesSuccess(
    private val activity: OneToOneSubscribeActivity
) : (LiveAppointmentTimeRecommendBean) -> Unit {
    override fun invoke(it: LiveAppointmentTimeRecommendBean) {
        val binding = activity.binding
        val recommendedTimes = it.recommend_times

        // 清除之前的所有选择
        val allDates = activity.dateAdapter.data
        allDates.forEach { dateItem ->
            dateItem.hours?.forEach { hourBean ->
                hourBean.selected = false
            }
        }

        // 应用推荐时间
        recommendedTimes.forEach { recommendedTime ->
            val timestampMillis = recommendedTime * 1000
            // Each timestamp is in seconds, so it is multiplied by 1000, then formatted into a
            // yyyy-MM-dd date key and an HH hour number matched against the grid.
            val targetDate = TimeUtils.millis2String(timestampMillis, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            val targetHour = TimeUtils.millis2String(timestampMillis, TimeUtils.getSafeDateFormat("HH")).toInt()

            // 找到对应的日期和时间
            allDates.filter { it.date == targetDate }
                .flatMap { it.hours ?: emptyList() }
                .find { hour ->
                    hour.hour == targetHour
                }?.let { hourBean ->
                    hourBean.selected = true
                }
        }

        // 刷新适配器
        activity.dateAdapter.notifyDataSetChanged()

        // 更新已选时间
        activity.selectBuyCourseTime.clear()
        // The raw list is stored even when some times found no matching hour in the grid.
        activity.selectBuyCourseTime.addAll(recommendedTimes)
        activity.selectTimeAdapter.notifyDataSetChanged()

        activity.updatePayViews(binding, activity.selectBuyCourseTime.size > 0)
    }
}

/*
 * Applies a watch upsert result: it stores the appointment id and live number on the activity,
 * then refreshes tvLiveNum with getLiveCount formatted by formatLiveText.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.bean.LiveAppointmentWatchUpsertBean

/**
 * MiniClassActivity 的匿名回调：处理 watch upsert 成功后的逻辑。
 */
class WatchUpsertHandler(
    private val activity: MiniClassActivity
) : (LiveAppointmentWatchUpsertBean) -> Unit {
    override fun invoke(bean: LiveAppointmentWatchUpsertBean) {
        handleWatchUpsert(bean)
    }

    fun handleWatchUpsert(bean: LiveAppointmentWatchUpsertBean) {
        activity.setAppointmentId(bean.id)
        activity.setLiveNum(bean.live_num)
        activity.binding.tvLiveNum.text = activity.formatLiveText(activity.getLiveCount())
    }
}

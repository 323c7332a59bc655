/*
 * Applies fetched stream info to the activity: it stores stream and the free flag, then starts the
 * teacher path or handles a viewer. For a viewer it stores the CDN stream and, only while the
 * appointment is live, sets up the free countdown or hides the overlay, signals readiness and
 * checks the live timer.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.view.View
import com.fenvavex.jiemeng.bean.LiveStreamBean

/**
 * MiniClassActivity 的匿名回调：处理直播流信息。
 */
class LiveStreamHandler(
    private val activity: MiniClassActivity
) : (LiveStreamBean) -> Unit {
    override fun invoke(bean: LiveStreamBean) {
        handleLiveStream(bean)
    }

    fun handleLiveStream(it: LiveStreamBean) {
        activity.stream = it.stream
        activity.isFree = it.is_free

        //讲师
        if (activity.getAppoint()?.is_teacher == true) {
            activity.startAsTeacher()
        } else {
            activity.cdnStream = it.cdn_stream
            //观众
            val isLive = activity.getAppoint()?.stream_state == 1

            // A null appointment or any stream_state other than 1 counts as not live, so none of
            // these steps run.
            if (isLive) {
                if (!it.is_free) {
                    activity.showFreeCountdown(it.free_duration)
                } else {
                    activity.binding.clMasterCardOverlay.visibility = View.GONE
                }
                activity.onStreamReady()
                // start_time is multiplied by 1000, e.g. 1700 becomes 1700000; a null appointment
                // or start_time gives 0.
                activity.liveTimerController.checkTime((activity.getAppoint()?.start_time ?: 0L) * 1000)
            }
        }
    }
}

/*
 * Handles stream info for a co-host connection: it stores the stream and target stream, then
 * schedules a delayed step on the root view. A teacher gets a 6000 ms check that dismisses loading
 * and shows a toast if still not connected. A viewer sees the connecting state, loses the retry
 * button, and calls startAsTeacher after 1000 ms.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import app.ext.showToast
import com.fenvavex.jiemeng.bean.LiveStreamBean

/**
 * MiniClassActivity 的匿名回调：处理连麦的推流信息。
 */
class LiveStreamRetryHandler(
    private val activity: MiniClassActivity
) : (LiveStreamBean) -> Unit {
    override fun invoke(bean: LiveStreamBean) {
        handleLiveStream(bean)
    }

    fun handleLiveStream(it: LiveStreamBean) {
        activity.stream = it.stream
        activity.setTargetStream(it.target_stream)

        if (activity.getAppoint()?.is_teacher == true) {
            // 讲师端：设置6秒超时
            activity.binding.root.postDelayed({
                onConnectTimeout(activity)
            }, 6000)
        } else {
            activity.showConnectingState()
            activity.hideRetryButton()

            activity.binding.root.postDelayed({
                retryConnect(activity)
            }, 1000)
        }
    }

    private fun retryConnect(activity: MiniClassActivity) {
        activity.startAsTeacher()
    }

    private fun onConnectTimeout(activity: MiniClassActivity) {
        activity.dismissLoading()
        // The toast shows only if the connection is not yet set up when the 6000 ms delay fires.
        if (!activity.isConnectedState()) {
            showToast(activity, "连麦失败，请选择其他观众进行连麦")
        }
    }
}

/*
 * Ignores the payload and opens the success screen with the order code held in the shared
 * eventViewModel. It then publishes true on subscribeSuccess.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.jiemeng.eventViewModel

class SubscribeSuccessObserver(private val activity: CourseSubscribeActivity) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val binding = activity.binding
        OneToOneSubscribeSuccessActivity.start(
            activity,
            activity.teacherId,
            activity.series,
            eventViewModel.orderCode,
            false
        )
        eventViewModel.subscribeSuccess.value = true
    }
}

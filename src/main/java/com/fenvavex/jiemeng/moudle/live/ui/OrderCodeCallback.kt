/*
 * Given an order code, opens OneToOneSubscribeSuccessActivity with the activity's teacherId and
 * series, passing false as the final argument.
 */
package com.fenvavex.jiemeng.moudle.live.ui

class OrderCodeCallback(private val activity: CourseSubscribeActivity) :
    (String) -> Unit {
    override fun invoke(orderCode: String) {
        OneToOneSubscribeSuccessActivity.start(
            activity,
            activity.teacherId,
            activity.series,
            orderCode,
            false
        )
    }
}

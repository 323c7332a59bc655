/*
 * Wraps the activity's dismissLoading as a no-argument function so it can be passed as a callback.
 */
package com.fenvavex.jiemeng.moudle.live.ui

class DismissLoadingAction(private val activity: CourseSubscribeActivity) :
    () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
    }
}

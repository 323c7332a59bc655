/*
 * Wraps the activity's showLoading as a no-argument function so it can be passed as a callback.
 */
package com.fenvavex.jiemeng.moudle.live.ui

class ShowLoadingAction(private val activity: CourseSubscribeActivity) :
    () -> Unit {
    override fun invoke() {
        activity.showLoading()
    }
}

/*
 * On popup close, finishes the appointment through the view model, passing its id as a string,
 * then leaves the room.
 */
package com.fenvavex.jiemeng.moudle.live.ui

class PopupCloseCallback(private val activity: OneToOneActivity) : Function0<Unit> {
    override fun invoke() {
        activity.getViewModel().finishAppoint("${OneToOneActivity.getAppointId(activity)}")
        OneToOneActivity.leaveRoom(activity)
    }
}

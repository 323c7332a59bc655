/*
 * Handles the speaker switch from the operation popup. When isTeacherOrConnected, which is fixed
 * at construction, it flips the pusher's speakerphone and reports isOpen to the activity.
 * Otherwise it only passes isOpen to the popup controller.
 */
package com.fenvavex.jiemeng.moudle.live.ui

/**
 * MiniClassActivity 的匿名回调：OperationPopup 的扬声器开关。
 */
class OperationPopupSpeakerHandler(
    private val isTeacherOrConnected: Boolean,
    private val activity: MiniClassActivity
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        handleSpeakerToggle(isOpen)
    }

    fun handleSpeakerToggle(isOpen: Boolean) {
        if (isTeacherOrConnected) {
            // The new pusher state comes from isSpeakerphoneEnabled, not from isOpen; a null
            // pusher skips the change but onSpeakerToggled still runs.
            if (!activity.isSpeakerphoneEnabled) {
                activity.pusher?.enableSpeakerphone(true)
            } else {
                activity.pusher?.enableSpeakerphone(false)
            }
            activity.onSpeakerToggled(isOpen)
        } else {
            activity.popupController.setSpeakerEnabled(isOpen)
        }
    }
}

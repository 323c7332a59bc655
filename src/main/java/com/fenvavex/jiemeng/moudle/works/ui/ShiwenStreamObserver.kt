/*
 * Passes each streamed shiwen string, followed by two line breaks, to setCurrentShiwenText. It
 * refreshes the shiwen popup with the activity's resulting text only while that popup is showing.
 */
package com.fenvavex.jiemeng.moudle.works.ui

/**
 * 释文流观察者
 */
class ShiwenStreamObserver(
    private val zitieActivity: ZitieActivity
) : (String) -> Unit {

    override fun invoke(it: String) {
        ZitieActivity.setCurrentShiwenText(zitieActivity, it + "\n\n")
        val popup = ZitieActivity.getShiwenPopupWindow(zitieActivity)
        if (popup?.isShowing == true) {
            popup.setContent(zitieActivity.currentShiwenText)
        }
    }
}

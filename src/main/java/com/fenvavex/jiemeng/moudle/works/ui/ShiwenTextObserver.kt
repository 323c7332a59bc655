/*
 * Hands a loaded ShiwenBean's text, plus two line breaks, to setCurrentShiwenText. It then pushes
 * the activity's resulting text into the shiwen popup, but only while that popup is showing.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import com.fenvavex.jiemeng.moudle.works.bean.ShiwenBean

/**
 * 释文文本观察者
 */
class ShiwenTextObserver(
    private val zitieActivity: ZitieActivity
) : (ShiwenBean) -> Unit {

    override fun invoke(it: ShiwenBean) {
        ZitieActivity.setCurrentShiwenText(zitieActivity, it.text + "\n\n")
        val popup = ZitieActivity.getShiwenPopupWindow(zitieActivity)
        if (popup?.isShowing == true) {
            popup.setContent(zitieActivity.currentShiwenText)
        }
    }
}

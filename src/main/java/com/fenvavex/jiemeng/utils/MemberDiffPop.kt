/*
 * Centered popup that shows the given text. Its confirm button only dismisses it. The optional
 * callback runs from onDismiss, not from the button's click handler.
 */
package com.fenvavex.jiemeng.utils

import android.app.Activity
import android.widget.TextView
import com.fenvavex.jiemeng.R
import com.lxj.xpopup.core.CenterPopupView

/** Tells the user how their membership changed; closing it runs callback. */
class MemberDiffPop(activity: Activity, private val content: String, private val callback: (() -> Unit)?) :
    CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.pop_member_diff

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        callback?.invoke()
    }
}

/*
 * Shows a full-screen rule popup that closes when outView, stv_cancel or stv_sure is tapped, and
 * stv_sure first writes false to CacheUtil's practice-tip flag. Because dismiss is overridden to
 * run selectCallBack before the window closes, the callback fires on every close path, including
 * dismiss calls made from outside, so callers learn each time the popup goes away.
 */
package com.fenvavex.jiemeng.widget.pop.remark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenvavex.jiemeng.R
import com.fenvavex.mymvvm.utils.CacheUtil
import com.fenvavex.mvvmlibrary.ext.view.click

@SuppressLint("InflateParams")
class RemarkRulePopupWindow(val context: Context, private val selectCallBack: () -> Unit):
    PopupWindow(context) {

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_remark_rule, null)
        this.contentView = contentView
        this.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度自己可以定义
        this.height = ViewGroup.LayoutParams.MATCH_PARENT // 高度自己可以定义

        this.setBackgroundDrawable(BitmapDrawable())
        // Clipping is off so the full-screen window may extend past the screen bounds, such as
        // over the status bar.
        this.isClippingEnabled = false
        this.isFocusable = true
        this.isOutsideTouchable = false
        update()

        contentView.findViewById<View>(R.id.outView).click(onClick = {
            dismiss()
        })

        contentView.findViewById<View>(R.id.stv_cancel).click(onClick = {
            dismiss()
        })

        // The flag is written before dismiss, so selectCallBack already sees the new value when it
        // runs.
        contentView.findViewById<View>(R.id.stv_sure).click(onClick = {
            CacheUtil.setIsShowPracticeTip(false)
            dismiss()
        })
    }

    override fun dismiss() {
        selectCallBack.invoke()
        super.dismiss()
    }
}

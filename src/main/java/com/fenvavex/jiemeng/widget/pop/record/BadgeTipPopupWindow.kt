/*
 * Shows a full-screen tip popup with a badge name as its title and a description below it. The
 * window is set up like the badge popup: transparent background, no clipping, focusable and
 * ignoring outside touches. Because outside touches are ignored, only the outView area and the
 * button close it, and both just dismiss.
 */
package com.fenvavex.jiemeng.widget.pop.record

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import lib.core.ui.ext.view.singleClick

class BadgeTipPopupWindow(
    val context: Context,
    private val name: String,
    private val des: String,
    private val selectCallBack: () -> Unit
     ) : PopupWindow(context) {


    init {

        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent, because the PopupWindow hosts the view.
        contentView = inflater.inflate(R.layout.layout_popup_badge_tip, null)
        width =   ViewGroup.LayoutParams.MATCH_PARENT
        height =  ViewGroup.LayoutParams.MATCH_PARENT
        // 设置背景透明
        this.setBackgroundDrawable(BitmapDrawable())
        // 设置不可被裁剪
        isClippingEnabled = false
        isFocusable = true
        // Outside touches are ignored, so closing relies on the two click handlers below.
        isOutsideTouchable = false
        update()

        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvDes = contentView.findViewById<TextView>(R.id.tv_des)
        tvTitle.text = name
        tvDes.text = des

        // Tapping the outView area closes the tip.
        val outView = contentView.findViewById<View>(R.id.outView)
        outView.singleClick {
            dismiss()
        }
        val btn = contentView.findViewById<SuperTextView>(R.id.stv_btn)
        btn.singleClick {
            dismiss()
        }

    }

}

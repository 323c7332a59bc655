/*
 * A full-screen popup that logs a page-show event, inflates its layout and wires four debounced
 * tap targets. Tapping the backdrop, cancel or close runs closeCallBack before dismissing, while
 * the main button runs selectCallBack before dismissing. The button label is built from price.
 */
package com.fenvavex.jiemeng.widget.pop.guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import common.util.ext.view.click.setOnDebouncedClick

/**
 * 引导页充值挽留弹窗
 */
@SuppressLint("InflateParams", "SetTextI18n")
class GuideRetainPopupWindow(
    val context: Context,
    val price: Int,
    private val selectCallBack: () -> Unit,
    private val closeCallBack: () -> Unit
) : PopupWindow(context) {
    init {
        SensorDataUpEventUitlis.upPageShowEvent("引导页-充值挽留", "引导页", "")

        contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_popup_guide_retain, null)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundDrawable(BitmapDrawable())
        // With clipping off, the window may extend past the screen bounds, so the full-screen
        // content can cover areas such as the status bar.
        isClippingEnabled = false
        // Being focusable lets the popup take key events such as back.
        isFocusable = true
        isOutsideTouchable = false
        update()
        contentView.apply {
            // The backdrop closes the popup the same way as cancel and close do, but it logs no
            // click event.
            findViewById<View>(R.id.outView).setOnDebouncedClick {
                closeCallBack()
                this@GuideRetainPopupWindow.dismiss()
            }
            findViewById<View>(R.id.tv_cancel).setOnDebouncedClick {
                SensorDataUpEventUitlis.upPageClickEvent("引导页-充值挽留", "", "", "引导页", "放弃优惠")
                closeCallBack()
                this@GuideRetainPopupWindow.dismiss()
            }
            findViewById<View>(R.id.iv_close).setOnDebouncedClick {
                SensorDataUpEventUitlis.upPageClickEvent("引导页-充值挽留", "", "", "引导页", "关闭按钮")
                closeCallBack()
                this@GuideRetainPopupWindow.dismiss()
            }

            findViewById<View>(R.id.stv_btn).setOnDebouncedClick {
                SensorDataUpEventUitlis.upPageClickEvent("引导页-充值挽留", "", "", "引导页", "领取体验")
                selectCallBack()
                this@GuideRetainPopupWindow.dismiss()
            }
            // For example, a price of 19 shows "￥19 领取体验". Because price is an Int, the label
            // never has decimals.
            findViewById<SuperTextView>(R.id.stv_btn).text = "￥$price 领取体验"

        }
    }

}

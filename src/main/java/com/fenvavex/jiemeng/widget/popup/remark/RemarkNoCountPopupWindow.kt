/*
 * Builds a full-screen, focusable popup with two choice buttons and reports an analytics event
 * when it is built and when its buttons are clicked. The right button passes true and the left
 * button passes false to selectCallBack. The close, backdrop and bottom areas only dismiss the
 * popup and never invoke the callback.
 */
package com.fenvavex.jiemeng.widget.popup.remark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import base.lib.common.ext.view.setOnSingleClickListener
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

@SuppressLint("InflateParams")
class RemarkNoCountPopupWindow(val context: Context,  private val selectCallBack: (Boolean) -> Unit
) : PopupWindow(context) {

    init {
        // 设置layout
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_remark_no_count, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        // With clipping off, the MATCH_PARENT window may extend past the screen edges instead of
        // being fitted inside them.
        setClippingEnabled(false)
        // Focusable, so the window takes key input such as back; outside taps are not relevant
        // because the window fills the screen and the layout's outView covers that role.
        isFocusable = true
        isOutsideTouchable = false
        update()

        val view =  getContentView()
        // The show event is sent at construction time, so it is reported even if the caller never
        // shows the popup.
        SensorDataUpEventUitlis.upPopupViewShowEvent2("","点评升级会员引导", null, null, null, null)
        val outView =  view.findViewById<View>(R.id.outView)
        // Tapping the backdrop dismisses silently, with no click event and no callback.
        outView.setOnSingleClickListener {
            dismiss()
        }
        val llTop =  view.findViewById<View>(R.id.iv_close)
        llTop.setOnSingleClickListener {
            SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导","","","关闭","","")
            dismiss()
        }

        val ivMid = view.findViewById<View>(R.id.stv_right)
        ivMid.setOnSingleClickListener {
            // The callback runs before the click event and dismiss, so the caller handles the
            // choice while the popup is still showing.
            selectCallBack.invoke(true)
            SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导","","","去升级","","")
            dismiss()
        }

        val ivRight =  view.findViewById<View>(R.id.stv_left)
        ivRight.setOnSingleClickListener {
            selectCallBack.invoke(false)
            SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导","","","独自练习","","")
            dismiss()
        }

        // 点击底部区域只上报事件并关闭，不回调
        val viewBottom =  view.findViewById<View>(R.id.view_bottom)
        viewBottom.setOnSingleClickListener {
            // Reports the same label as the left button, but unlike that button it does not invoke
            // selectCallBack.
            SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导","","","独自练习","","")
            dismiss()
        }
    }
}

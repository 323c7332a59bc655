/*
 * Builds a full-screen, focusable confirmation popup that reports a show event on construction and
 * a click event for each button. The right button passes true and the left button passes false to
 * selectCallBack, then dismisses. The close button and the backdrop only dismiss. The setup
 * matches the remark popup, apart from the layout and the analytics calls.
 */
package com.fenvavex.jiemeng.widget.popup.vip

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

@SuppressLint("InflateParams","SetTextI18n")
class GetGiftPopupWindow(val context: Context,  private val selectCallBack: (Boolean) -> Unit
) : PopupWindow(context) {

    init {
        // 设置layout
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_get_gift, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        setClippingEnabled(false)
        isFocusable = true
        isOutsideTouchable = false
        update()

        val view =  getContentView()
        // Uses the four-argument show reporter, and it fires here in the constructor rather than
        // when the popup is displayed.
        SensorDataUpEventUitlis.upPopupViewShowEvent("大师卡权益领取二次确认","",true,"")
        val outView =  view.findViewById<View>(R.id.outView)
        // A backdrop tap dismisses without any analytics event or callback.
        outView.setOnSingleClickListener {
            dismiss()
        }
        val llTop =  view.findViewById<View>(R.id.iv_close)
        llTop.setOnSingleClickListener {
            SensorDataUpEventUitlis.upPopupClickEvent("大师卡权益领取二次确认","","","确认关闭","")
            dismiss()
        }

        val ivRight =  view.findViewById<View>(R.id.stv_right)
        ivRight.setOnSingleClickListener {
            // The callback fires first, so the caller acts on the choice before the click is
            // reported and the window closes.
            selectCallBack.invoke(true)
            SensorDataUpEventUitlis.upPopupClickEvent("大师卡权益领取二次确认","","","去领取","")
            dismiss()
        }

        val ivLeft =  view.findViewById<View>(R.id.stv_left)
        ivLeft.setOnSingleClickListener {
            // The left button reports the same click label as the close button, but only this one
            // passes false to the callback.
            selectCallBack(false)
            SensorDataUpEventUitlis.upPopupClickEvent("大师卡权益领取二次确认","","","确认关闭","")
            dismiss()
        }
    }
}

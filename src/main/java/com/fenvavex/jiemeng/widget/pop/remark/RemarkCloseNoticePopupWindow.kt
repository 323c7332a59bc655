/*
 * Asks the user on the upload-practice page whether to keep their content when leaving. The choice
 * reaches the caller through selectCallBack: true for keep, false for discard. Each button also
 * logs a click event, and construction logs a show event. Tapping the backdrop closes the popup
 * without calling selectCallBack, so the caller gets no answer in that case.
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
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

import lib.common.ui.view.ext.clickWithTrigger

@SuppressLint("InflateParams")
class RemarkCloseNoticePopupWindow(val context: Context,private val selectCallBack: (Boolean) -> Unit) : PopupWindow(context) {
     init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_popup_remark_close_noite, null)
        contentView = inflate
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false
        update()
        SensorDataUpEventUitlis.upPopupViewShowEvent2("上传练习页","退出提示",null,null,null,null)
        inflate.findViewById<View>(R.id.outView).clickWithTrigger {
           dismiss()
        }
        inflate.findViewById<View>(R.id.stv_save).clickWithTrigger {
            // The caller's handler runs before the click is logged and before the popup closes.
            selectCallBack.invoke(true)
            SensorDataUpEventUitlis.upPopupViewClickEvent2("上传练习页","退出提示","","保留","","")
            dismiss()
        }
        inflate.findViewById<View>(R.id.stv_no_save).clickWithTrigger {
            selectCallBack.invoke(false)
            // The click content is the label of the button pressed, which lets analytics tell the
            // two choices apart.
            SensorDataUpEventUitlis.upPopupViewClickEvent2("上传练习页","退出提示","","不保留","","")
            dismiss()
        }
    }
}

/*
 * Shows a full-screen popup telling the user that the study record for the given date has been
 * reissued. It reports a show event and a confirm-click event to analytics. All setup runs in
 * init, so building the object also sends the show event, even before the caller displays it.
 * Closing happens only through the backdrop view or the confirm button.
 */
package com.fenvavex.jiemeng.widget.pop.record

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

import lib.common.ui.view.ext.clickWithTrigger

import org.json.JSONObject

@SuppressLint("InflateParams")
class StudyRecordReissuePopupWindow(val context: Context, val date:String) : PopupWindow(context) {
     init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_popup_study_record_reissue, null)
        contentView = inflate
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        // With the window at MATCH_PARENT, there is no outside area, so the outView backdrop
        // handles taps that should close the popup.
        isOutsideTouchable = false
        update()
        // This is sent at construction, not when the popup is shown.
        SensorDataUpEventUitlis.upPopupViewShowEvent2("定制v2.0-专属学习记录","已补卡","","","","")
        inflate.findViewById<TextView>(R.id.tv_time).text = date
        inflate.findViewById<View>(R.id.outView).clickWithTrigger {
           dismiss()
        }
        inflate.findViewById<View>(R.id.stv_btn).clickWithTrigger {
            val jsonObject = JSONObject()
            jsonObject.put("title", "定制v2.0-专属学习记录")
            jsonObject.put("popup_title", "已补卡")
            jsonObject.put("popup_element_content", "确定")
            // The click event reuses the show event's title and popup title, so the two can be
            // matched. The content records which button was pressed.
            SensorsDataAPI.sharedInstance().track("PopupClick", jsonObject)
            dismiss()
        }
    }
}

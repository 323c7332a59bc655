/*
 * Shows a full-screen popup and reports the user's choice to the caller through selectCallBack.
 * The init block sizes and configures the window, records one show event, then wires four views,
 * each of which dismisses the popup. The two text buttons first pass true or false to the
 * callback, and every path except outView also logs a click event.
 */
package com.fenvavex.jiemeng.widget.popup.practice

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

/**
 * Full-screen popup that invites the user to upgrade the membership for reviews.
 */
@SuppressLint("InflateParams")
class PracticeDetailCloseLiveCoursePopupWindow(
    val context: Context,
    private val selectCallBack: (Boolean) -> Unit
) : PopupWindow(context) {

    init {
        // Inflated with a null parent, so the popup's size comes from the width and height set
        // below rather than from the layout root.
        contentView =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_popup_practice_detail_close_live_course, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        // Taps outside the window do not dismiss it, so tap dismissal comes only from the click
        // handlers below.
        isOutsideTouchable = false
        update()
        contentView.run {
            // Logged once per instance, at construction, not each time the popup is shown.
            SensorDataUpEventUitlis.upPopupViewShowEvent2("", "点评升级会员引导", null, null, null, null)
            findViewById<View>(R.id.outView).clickWithTrigger {
                dismiss()
            }
            findViewById<View>(R.id.iv_close).clickWithTrigger {
                SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导", "", "", "关闭", "", "")
                dismiss()
            }
            findViewById<View>(R.id.stv_right).clickWithTrigger {
                selectCallBack(true)
                SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导", "", "", "去了解", "", "")
                dismiss()
            }
            // Logs the same button label as iv_close, but unlike iv_close it also notifies the
            // caller with false.
            findViewById<View>(R.id.stv_left).clickWithTrigger {
                selectCallBack(false)
                SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导", "", "", "关闭", "", "")
                dismiss()
            }
        }
    }
}

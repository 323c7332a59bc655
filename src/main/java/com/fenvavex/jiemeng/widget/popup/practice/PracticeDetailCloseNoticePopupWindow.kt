/*
 * Shows a full-screen popup that collects a yes or no answer and hands it to selectCallBack, using
 * the same window setup as the live-course popup in this package. The init block configures the
 * window, records a show event, then wires four views that all dismiss the popup. stv_right passes
 * true and stv_left passes false before logging and dismissing, iv_close only logs, and outView
 * does neither.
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
 * Full-screen popup asking whether the review was helpful.
 */
@SuppressLint("InflateParams")
class PracticeDetailCloseNoticePopupWindow(
    val context: Context,
    private val selectCallBack: (Boolean) -> Unit
) : PopupWindow(context) {

    init {
        contentView =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_popup_practice_detail_close_noite, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        // Focusable with outside touches off, so taps beyond the window are ignored and the views
        // below handle dismissal.
        isOutsideTouchable = false
        update()
        contentView.run {
            SensorDataUpEventUitlis.upPopupViewShowEvent2("", "点评是否有帮助", null, null, null, null)
            // Dismisses with no callback and no click event, so, as with iv_close, the caller
            // receives no answer.
            findViewById<View>(R.id.outView).clickWithTrigger {
                dismiss()
            }
            findViewById<View>(R.id.iv_close).clickWithTrigger {
                SensorDataUpEventUitlis.upPopupClickEvent("点评是否有帮助", "", "", "关闭", "", "")
                dismiss()
            }
            findViewById<View>(R.id.stv_right).clickWithTrigger {
                // The callback runs before dismiss, while the popup is still showing.
                selectCallBack(true)
                SensorDataUpEventUitlis.upPopupClickEvent("点评是否有帮助", "", "", "是", "", "")
                dismiss()
            }
            findViewById<View>(R.id.stv_left).clickWithTrigger {
                selectCallBack(false)
                SensorDataUpEventUitlis.upPopupClickEvent("点评是否有帮助", "", "", "否", "", "")
                dismiss()
            }
        }
    }
}

/*
 * Asks the user to confirm cancelling the study reminder, in a full-screen, focusable popup. The
 * constructor inflates the layout, configures the window and records a show event. Two paths close
 * it. Tapping outView only dismisses. The confirm button records a click event, runs the caller's
 * callback and then dismisses. The callback therefore fires only on an explicit confirm.
 */
package com.fenvavex.jiemeng.widget.pop.record

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import common.core.ui.ext.view.clickDelay


@SuppressLint("InflateParams")
class StudyRecordCancelNotePopupWindow(
    val context: Context,
    private val selectCallBack: () -> Unit,
) : PopupWindow(context) {

    init {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_popup_study_record_cancel_note, null)

        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT

        contentView.apply {
            contentView.apply {
                this@StudyRecordCancelNotePopupWindow.contentView = this
                this@StudyRecordCancelNotePopupWindow.setBackgroundDrawable(BitmapDrawable())
                isClippingEnabled = false
                this@StudyRecordCancelNotePopupWindow.isFocusable = true
                isOutsideTouchable = false

                update()

                SensorDataUpEventUitlis.upPopupViewShowEvent2("取消学习提醒", "", "", "", "", "")

                // Tapping the surrounding area closes the popup without the callback and without a
                // click event.
                findViewById<View>(R.id.outView).clickDelay {
                    dismiss()
                }

                findViewById<View>(R.id.stv_sure).clickDelay {
                    SensorDataUpEventUitlis.upPopupClickEvent("学习提醒顶栏通知", "", "", "", "")
                    // The callback runs before dismiss(), so the caller acts while the popup is
                    // still attached.
                    selectCallBack()
                    dismiss()
                }
            }
        }
    }

}

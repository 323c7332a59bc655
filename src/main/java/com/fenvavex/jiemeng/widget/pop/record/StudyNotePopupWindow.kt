/*
 * Shows a full-screen, focusable study-reminder popup with a single button. The constructor
 * inflates the layout, configures the window and records a popup-show event. The button records a
 * click event under the same title and then dismisses. There is no callback, so an owner that
 * needs to react to the close must use PopupWindow's own dismiss listener.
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
class StudyNotePopupWindow(val context: Context) : PopupWindow(context) {

    init {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_popup_study_note, null)

        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT

        contentView.apply {
            contentView.apply {
                this@StudyNotePopupWindow.contentView = this
                this@StudyNotePopupWindow.setBackgroundDrawable(BitmapDrawable())
                isClippingEnabled = false
                this@StudyNotePopupWindow.isFocusable = true
                isOutsideTouchable = false
                update()


                // This event is recorded at construction rather than when the window is shown.
                SensorDataUpEventUitlis.upPopupViewShowEvent2("学习提醒顶栏通知", "", "", "", "", "")
                findViewById<View>(R.id.stv_btn).clickDelay {
                    SensorDataUpEventUitlis.upPopupClickEvent("学习提醒顶栏通知", "", "", "", "")
                    dismiss()
                }
            }
        }
    }

}

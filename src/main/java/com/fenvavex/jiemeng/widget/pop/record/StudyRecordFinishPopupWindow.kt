/*
 * Shows a full-screen study summary with a date, a course count and a duration in minutes. All
 * three values come from the constructor and are written into the views once, at construction, so
 * a new instance is needed to show different numbers. The constructor also records a popup-show
 * event. Tapping outView only dismisses. The button sends a PopupClick analytics event and then
 * dismisses.
 */
package com.fenvavex.jiemeng.widget.pop.record

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import common.core.ui.ext.view.clickDelay
import common.lib.util.dimen.DimensionUtils
import org.json.JSONObject


@SuppressLint("InflateParams")
class StudyRecordFinishPopupWindow(
    val context: Context,
    private val date: String,
    private val courseNum: Int,
    private val duration: Int,
) : PopupWindow(context) {

    init {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_popup_study_record_finish, null)

        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT

        contentView.apply {
            contentView.apply {
                this@StudyRecordFinishPopupWindow.contentView = this
                this@StudyRecordFinishPopupWindow.setBackgroundDrawable(BitmapDrawable())
                isClippingEnabled = false
                this@StudyRecordFinishPopupWindow.isFocusable = true
                isOutsideTouchable = false

                update()


                SensorDataUpEventUitlis.upPopupViewShowEvent2("定制v2.0-专属学习记录", "", "", "", "", "")

                val tvTime = findViewById<TextView>(R.id.tv_time)
                val tv1 = findViewById<TextView>(R.id.tv1)
                val tv2 = findViewById<TextView>(R.id.tv2)
                // The date string is shown exactly as given, with no formatting.
                tvTime.setText(date)

                // SpanUtils turns the number into a bold span. Its size is 24 converted to pixels
                // by DimensionUtils, and the false flag tells SpanUtils that the size is already
                // in pixels.
                SpanUtils.with(tv1)
                    .append(courseNum.toString())
                    .setFontSize(DimensionUtils.toPx(24.0f), false)
                    .setBold()
                    .append("")
                    .create()

                // The duration is divided by 60 and rounded up by adding 59 before the integer
                // division: 0 gives 0, 60 gives 1, 61 gives 2 and 120 gives 2.
                SpanUtils.with(tv2)
                    .append((duration + 59).div(60).toString())
                    .setFontSize(DimensionUtils.toPx(24.0f), false)
                    .setBold()
                    .append("")
                    .create()

                // Tapping outside the content closes the popup and records no click event.
                findViewById<View>(R.id.outView).clickDelay {
                    dismiss()
                }

                // The click is tracked by building the JSON properties by hand and passing them
                // straight to the analytics SDK. The title matches the one used for the show
                // event, and the popup-title and element-content fields are left empty.
                findViewById<View>(R.id.stv_btn).clickDelay {
                    val jsonObject = JSONObject()
                    jsonObject.put("title", "定制v2.0-专属学习记录")
                    jsonObject.put("popup_title", "")
                    jsonObject.put("popup_element_content", "")
                    //用户点击时触发
                    SensorsDataAPI.sharedInstance().track("PopupClick", jsonObject)
                    dismiss()
                }
            }
        }
    }

}

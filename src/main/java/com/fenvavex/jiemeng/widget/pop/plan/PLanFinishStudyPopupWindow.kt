/*
 * Builds a full-screen, focusable popup that offers a choice between two caller-supplied actions.
 * The constructor inflates the layout, configures the window and wires every click handler, so the
 * caller only needs to show it. When isFirstCourse is true, an extra group is revealed with
 * nextTitle as its tip, and an exposure event is sent to Sensors Analytics. The cancel-side views
 * run selectCallBack and the sure button runs goToNextCallBack, each before dismissing.
 */
package com.fenvavex.jiemeng.widget.pop.plan

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.coorchice.library.SuperTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import lib.common.base.ext.view.setOnDebounceClickListener
import org.json.JSONObject

@SuppressLint("InflateParams")
class PLanFinishStudyPopupWindow(val context: Context,
                                 val isFirstCourse: Boolean,
                                 val nextTitle: String,
                                 private val selectCallBack: (() -> Unit),
                                 private val goToNextCallBack: (() -> Unit)) : PopupWindow(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_plan_finish_study, null)
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        // A non-null background lets the focusable window handle back-key dismissal on older
        // platform versions.
        setBackgroundDrawable(BitmapDrawable())
        // Lets the full-screen content extend past the screen bounds, such as under the status
        // bar.
        isClippingEnabled = false
        isFocusable = true
        // The window ignores outside touches itself; the layout's outView covers that area and
        // handles taps instead.
        isOutsideTouchable = false
        update()


        val stvSure = contentView.findViewById<SuperTextView>(R.id.stv_sure)
        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val groupFirstCourseUi = contentView.findViewById<Group>(R.id.group_first_course_ui)

        // The exposure event is sent once per instance at construction, so creating the popup
        // without showing it still records one.
        if (isFirstCourse) {
            groupFirstCourseUi.visibility = View.VISIBLE
            contentView.findViewById<TextView>(R.id.tv_info_tips).text = nextTitle
            val sensorsDataAPI = JSONObject()
            sensorsDataAPI.put("title", "定制计划")
            sensorsDataAPI.put("popup_title", "退出挽留弹窗")
            SensorsDataAPI.sharedInstance().track("PopupView", sensorsDataAPI)
        }

        //外部控件点击事件
        contentView.findViewById<View>(R.id.outView).setOnDebounceClickListener {
            // Dismisses without invoking either callback.
            dismiss()
        }

        // Acts like the tvCancel tap but sends no click event.
        contentView.findViewById<View>(R.id.view_cancel).setOnDebounceClickListener {
            selectCallBack()
            dismiss()
        }

        tvCancel.setOnDebounceClickListener {
            val sensorsDataAPI = JSONObject()
            sensorsDataAPI.put("title", "定制计划")
            sensorsDataAPI.put("popup_title", "退出挽留弹窗")
            sensorsDataAPI.put("popup_element_content", "直接退出")
            SensorsDataAPI.sharedInstance().track("PopupClick", sensorsDataAPI)
            // The callback runs before dismiss, so it executes while the popup is still showing.
            selectCallBack()
            dismiss()
        }

        // Only logs a page click and closes; unlike stvSure it never calls goToNextCallBack.
        contentView.findViewById<View>(R.id.view_sure).setOnDebounceClickListener {
            (SensorDataUpEventUitlis.upPageClickEvent("首页今日计划", "返回-继续学习", "", "首页"))
            dismiss()
        }

        stvSure.setOnDebounceClickListener {
            val sensorsDataAPI = JSONObject()
            sensorsDataAPI.put("title", "定制计划")
            sensorsDataAPI.put("popup_title", "退出挽留弹窗")
            sensorsDataAPI.put("popup_element_content", "进入下一课")
            SensorsDataAPI.sharedInstance().track("PopupClick", sensorsDataAPI)
            goToNextCallBack()
            dismiss()
        }

    }


}

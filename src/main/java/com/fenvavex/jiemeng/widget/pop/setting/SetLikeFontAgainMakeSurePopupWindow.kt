/*
 * Asks the user to confirm a change of preferred font in a full-screen popup, and reports
 * analytics events as it does so. The constructor does all the work: it inflates the layout,
 * tracks a "PopupView" event and styles the prompt text. It also wires three click targets.
 * Tapping outside or cancel only closes the popup. Confirm sends selectedFont to the server and
 * runs selectCallBack once the change succeeds.
 */
package com.fenvavex.jiemeng.widget.pop.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.ext.showToast
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import org.json.JSONObject

@SuppressLint("InflateParams")
class SetLikeFontAgainMakeSurePopupWindow(val activity: Activity, private val selectedFont: String, private val selectCallBack: () -> Unit) :
    PopupWindow(activity) {
    init {
        val inflater = LayoutInflater.from(activity)
        contentView =
            inflater.inflate(R.layout.layout_popup_set_like_font_again_make_sure, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        // Turning clipping off lets the full-screen window extend past the screen bounds, for
        // example under the status bar.
        isClippingEnabled = false
        isFocusable = true
        // Outside taps do not close the window here; the outView click handler below does that
        // instead.
        isOutsideTouchable = false
        update()
        val root = contentView
        val properties = JSONObject().apply {
            put("title", "我的")
            put("popup_title", "修改偏好字体")
        }
        SensorsDataAPI.sharedInstance().track("PopupView",properties)
        // setForegroundColor styles only the segment appended just before it, so only the middle
        // sentence turns red.
        SpanUtils.with(root.findViewById<TextView>(R.id.tv))
            .append("修改后，将为你")
            .append("重新调整定制计划的课程安排\n")
            .setForegroundColor(Color.parseColor("#D90909"))
            .append("和首页推荐资源，是否确认调整？")
            .create()
        root.findViewById<View>(R.id.outView)
            .clickWithDelay{
                dismiss()
            }
        root.findViewById<View>(R.id.stv_cancel).clickWithDelay {
            JSONObject().apply {
                put("title", "我的")
                put("popup_title", "修改偏好字体")
                put("popup_content", "取消")
                SensorsDataAPI.sharedInstance().track("PopupClick",this)
            }
            dismiss()
        }
        root.findViewById<View>(R.id.stv_sure).clickWithDelay {
            JSONObject().apply {
                put("title", "我的")
                put("popup_title", "修改偏好字体")
                put("popup_content", "确认")
                SensorsDataAPI.sharedInstance().track("PopupClick",this)
            }
            SystemNetAPIManager.getInstance().postNet({
                getApiService4().modifyGuideTypeface(selectedFont)
            }, {
                // The result callback is not guaranteed to run on the main thread, so the toast
                // and dismiss are posted to the UI thread.
                activity.runOnUiThread {
                    // selectCallBack runs only when responseCode equals this exact value; any
                    // other response still closes the popup, with no toast.
                    if (it.responseCode == "E00000000") {
                        activity.showToast("设置成功")
                        selectCallBack()
                    }
                    dismiss()
                }
            })
        }
    }
}

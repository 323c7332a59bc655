/*
 * Shows a full-screen prompt to make up a missed study day on the given date. On construction it
 * inflates the layout, reports a show event, then asks the server for the user's patch count and
 * shows either the confirm button or the exchange button. Confirming posts the date to the patch
 * request and, on the success code, shows the server's toast, runs successCallBack and dismisses.
 * The other button records a click and opens PointsActivity.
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
import app.ext.showToast
import com.app.mvvmlibrary.ext.view.clickWithInterval
import com.coorchice.library.SuperTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.hint.ui.PointsActivity
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import org.json.JSONObject

/**
 * 昨日未学习补签
 *
 * @param context
 * @param date 补签日期
 * @param successCallBack 补签成功的回调
 */
@SuppressLint("InflateParams")
class StudyRecordNeedReissuePopupWindow(val context: Context, val date:String, private val successCallBack:()->Unit) :
    PopupWindow(context) {

    init {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.layout_popup_study_record_need_reissue, null)

        // Both sizes are MATCH_PARENT so the layout's own outView can cover the whole screen and
        // catch taps around the card.
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT
        isOutsideTouchable = false
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        update()
        
        // The local copy is what the click lambdas below capture for their context and toast
        // calls.
        val contentView = contentView

        //弹窗展示上报
        SensorDataUpEventUitlis.upPopupViewShowEvent2("定制v2.0-专属学习记录", "昨日未学习", "", "", "", "")

        //设置时间
        contentView.findViewById<TextView>(R.id.tv_time).text = date

        //数量
        val tvNum = contentView.findViewById<TextView>(R.id.tv_num)
        //确认补卡
        val stvBtn = contentView.findViewById<SuperTextView>(R.id.stv_btn)
        //补签卡
        val stvBtnToPoint = contentView.findViewById<SuperTextView>(R.id.stv_btn_to_point)

        // The count is read only when the response code matches; on any other code both buttons
        // keep whatever visibility the layout gives them.
        SystemNetAPIManager.getInstance().postNet({ getApiService().getAwardProperty("") }, { apiData ->
            if (apiData.responseCode == "E00000000") {
                val data = apiData.responseData
                data.patch_num.let {
                    tvNum.text = it.toString()

                    // For example, patch_num 2 shows the confirm button, while 0 hides it and
                    // shows the exchange button instead.
                    if (it > 0){
                        stvBtn.visibility = View.VISIBLE
                        stvBtnToPoint.visibility = View.GONE
                    }else{
                        stvBtn.visibility = View.GONE
                        stvBtnToPoint.visibility = View.VISIBLE
                    }
                }
            }

        })

        //外部View
        val outView = contentView.findViewById<View>(R.id.outView)
        // isOutsideTouchable is false, so tapping this view is how the user closes the popup
        // without acting.
        clickWithInterval(outView){
            dismiss()
        }
        //确认补卡
        clickWithInterval(stvBtn){
            val properties = JSONObject()
            properties.put("title", "定制v2.0-专属学习记录")
            properties.put("popup_title", "昨日未学习")
            properties.put("popup_element_content", "确认补卡")
            SensorsDataAPI.sharedInstance().track("PopupClick", properties)
            // The callback and dismiss run only on the success code; on any other code the popup
            // stays open and shows no message.
            SystemNetAPIManager.getInstance().postNet({ getApiService().studyPatch(date) }, { apiData ->
                if (apiData.responseCode == "E00000000") {
                    val data = apiData.responseData
                    contentView.context.showToast(data.toast)
                    successCallBack()
                    dismiss()
                }
            })
        }

        //去兑换补签卡
        clickWithInterval(stvBtnToPoint){
            // These are the same properties as the confirm click; only popup_element_content
            // differs.
            val properties = JSONObject()
            properties.put("title", "定制v2.0-专属学习记录")
            properties.put("popup_title", "昨日未学习")
            properties.put("popup_element_content", "去兑换补签卡")
            SensorsDataAPI.sharedInstance().track("PopupClick", properties)
            PointsActivity.start(contentView.context)
            dismiss()
        }
    }
}

/*
 * Shows a full-screen course feedback popup where the user picks one of three rating icons,
 * optionally chooses tags and types a comment, then submits. Each icon tap sets selectedState to
 * -1, 0 or 1 and calls refreshTagData, which loads the tag list for that rating into the
 * TagFlowLayout. The tag select listener turns the chosen positions into selectString. The confirm
 * button logs a tracking event, then posts pid, subId, dSubId, type, the rating, the tags and the
 * typed text.
 */
package com.fenvavex.jiemeng.widget.pop.record

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import app.common.main.config.tag.adapter.TagAdapter
import app.ext.showToast
import lib.common.ui.view.ext.clickWithTrigger
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.FeedbackOption
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.zhy.view.flowlayout.TagFlowLayout
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import org.json.JSONObject

/**
 *  课程反馈弹窗
 */
@SuppressLint("InflateParams")
class CourseFeedbackPopupWindow(val context: Context, private val list: List<FeedbackOption>,private val pid:Int,private val subId:Int,private val dSubId:Int,private val type:Int,private val selectCallBack: () ->  Unit)  : PopupWindow(context) {

    /**
     * Starts at 0, the middle icon's value, so a submit without any icon tap still sends 0.
     */
    private var selectedState:Int = 0
    /**
     * Comma-joined texts of the selected tags; it is cleared whenever a matching rating loads a
     * new tag list.
     */
    private var selectString:String = ""
    /**
     * Stays null until a rating with matching options is tapped, so any tag selection before that
     * yields an empty string.
     */
    private var tagTexts:List<String>? = null
    init {
        SensorDataUpEventUitlis.upPopupViewShowEvent2("","课程反馈","","","","")
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_course_feedback, null)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false
        // Together with SOFT_INPUT_ADJUST_RESIZE, this lets the keyboard open for the EditText and
        // resize the full-screen window.
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        update()
        contentView.apply {
            val iv1 = findViewById<ImageView>(R.id.iv1)
            val iv2 = findViewById<ImageView>(R.id.iv2)
            val iv3 = findViewById<ImageView>(R.id.iv3)
            val edt = findViewById<EditText>(R.id.edt)
            val tags = findViewById<TagFlowLayout>(R.id.tags)
            iv1.clickWithTrigger {
                // The values -1, 0 and 1 are matched against FeedbackOption.state in
                // refreshTagData.
                selectedState = -1
                iv1.setImageResource(R.mipmap.ic_like1_selected)
                iv2.setImageResource(R.mipmap.ic_like2)
                iv3.setImageResource(R.mipmap.ic_like3)
                refreshTagData(this@apply, tags, -1)
            }
            iv2.clickWithTrigger {
                selectedState = 0
                iv1.setImageResource(R.mipmap.ic_like1)
                iv2.setImageResource(R.mipmap.ic_like2_selected)
                iv3.setImageResource(R.mipmap.ic_like3)
                refreshTagData(this@apply, tags, 0)
            }
            iv3.clickWithTrigger {
                selectedState = 1
                iv1.setImageResource(R.mipmap.ic_like1)
                iv2.setImageResource(R.mipmap.ic_like2)
                iv3.setImageResource(R.mipmap.ic_like3_selected)
                refreshTagData(this@apply, tags, 1)
            }
            // The listener gets the selected positions and matches each one to its index in
            // tagTexts; for example, positions {0,2} over ["a","b","c"] give "a,c".
            tags.setOnSelectListener {
                val builder = StringBuilder()
                it.forEach { integer ->
                    tagTexts?.forEachIndexed { index, s ->
                        if (integer == index) {
                            if (builder.isNotEmpty()){
                                builder.append(",")
                            }
                            builder.append(s)
                        }
                    }
                }
                selectString = builder.toString()
            }
            val outView = findViewById<View>(R.id.outView)
            // Tapping this view closes the popup without submitting anything.
            outView.clickWithTrigger { dismiss() }
            val stv_btn = findViewById<View>(R.id.stv_btn)
            stv_btn.clickWithTrigger {
                val props = JSONObject()
                props.put("popup_title","课程反馈")
                props.put("popup_element_content","确定")
                SensorsDataAPI.sharedInstance().track("PopupClick", props)
                // The rating, the tags and the EditText text are read when the button is clicked,
                // so the latest input is sent.
                SystemNetAPIManager.getInstance().postNet({ getApiService4().submitStudyFeedback(pid, subId, dSubId, type,selectedState,selectString,edt.text.toString()) }) {
                    // Only this response code closes the popup; any other code shows a failure
                    // toast and keeps it open for another try.
                    if (it.responseCode == "E00000000") {
                        context.showToast("反馈成功")
                        dismiss()
                    }else{
                        context.showToast("反馈失败")
                    }
                }
            }
        }
    }

    /**
     * Uses the first option whose state equals the tapped rating; if none matches, the adapter,
     * tagTexts and selectString all stay unchanged.
     */
    private fun refreshTagData(view: View, tags: TagFlowLayout, state:Int){
        list.forEach {
            if (it.state == state) {
                val adapter = TagAdapter(context, it.text_list)
                tags.adapter = adapter
                tagTexts = it.text_list
                // This reset is needed because earlier selections point to positions in the
                // previous tag list.
                selectString = ""
                return
            }
        }
    }
}

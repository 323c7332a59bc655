/*
 * Shows a full-screen popup where the user picks an hour and minute for a daily study reminder,
 * and can tick a box to also add a repeating event to the system calendar. The constructor
 * inflates the layout, logs a display event and wires the clicks. Confirming asks for notification
 * permission, plus calendar permissions when the box is ticked. Only after permission is granted
 * does it send the time to the server, and it then calls successCallBack only when the server
 * returns the success code.
 */
package com.fenvavex.jiemeng.widget.pop.record

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import calendar.rule.CalendarRuleUtil
import app.ext.showToast
import lib.common.ui.view.ext.clickWithTrigger
import app.network2.BaseResponse
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.shawnlin.numberpicker.NumberPicker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.PermissionUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.utils.toHMSStyle
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import com.blankj.utilcode.util.TimeUtils
import org.json.JSONObject

@SuppressLint("InflateParams")
class StudyRecordNotePopupWindow(context: Context, successCallBack: () -> Unit) : PopupWindow(context){
    val context :Context
    private val successCallBack :()->Unit
    init {
        this.context = context
        this.successCallBack = successCallBack
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_study_record_note,null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        // With clipping disabled the full-screen popup may extend past the screen bounds instead
        // of being fitted inside them.
        isClippingEnabled = false
        // Focusable so the popup takes key events such as back while it is shown.
        isFocusable = true
        isOutsideTouchable = false
        update()

        //事件
        // 弹窗显示
        SensorDataUpEventUitlis.upPopupViewShowEvent2("", "学习提醒设置", "", "", "", "")

        val cb = contentView.findViewById<CheckBox>(R.id.cb)
        val number1 = contentView.findViewById<NumberPicker>(R.id.number1)
        val number2 = contentView.findViewById<NumberPicker>(R.id.number2)
        // Toggling the box only logs an analytics click; its checked state is read later, when the
        // user confirms.
        cb.setOnCheckedChangeListener { _, _ ->
            val json = JSONObject()
            json.put("popup_title", "学习提醒设置")
            json.put("popup_element_content", "允许访问系统日历")

            SensorsDataAPI.sharedInstance().track("PopupClick", json)
        }

        // Preselects the current hour, so a two-digit "HH" string such as "09" becomes 9; the
        // minute picker keeps its layout value.
        val h = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HH")).toInt()
        number1.value = h

        val outView = contentView.findViewById<View>(R.id.outView)
        // Outside touches are turned off, so tapping this backdrop view is how the user closes the
        // popup.
        outView.clickWithTrigger {
            dismiss()
        }

        val sure =  contentView.findViewById<View>(R.id.stv_sure)
        sure.clickWithTrigger {
            val json = JSONObject()
            json.put("popup_title", "学习提醒设置")
            json.put("popup_element_content", "确定")

            SensorsDataAPI.sharedInstance().track("PopupClick", json)


            val permissonUtil = PermissionUtils().setRequestPermissionListener(object : PermissionUtils.RequestPermissionListener{
                @SuppressLint("MissingPermission")
                override fun onGranted(permissionList: MutableList<String>) {
                    // Reads the pickers only when permission is granted, joining the toHMSStyle
                    // hour and minute with a colon.
                    val time = number1.value.toHMSStyle() + ":" + number2.value.toHMSStyle()

                    if (cb.isChecked){
                        // A calendar event repeating every day is added only when the box is
                        // ticked; both callbacks are empty.
                        MyToolUtils.setCalendar(
                            contentView.context,
                            time, "学字时间到了", "你设置的每天学字时间到了，快来练习并领取奖励吧",
                            CalendarRuleUtil.string2Rule("每天")
                        , {

                            }
                        ,{

                            }
                        )
                    }
                    // The server call runs whether or not the box is ticked, passing the time and
                    // 1.
                    SystemNetAPIManager.getInstance().postNet<Any>({
                        getApiService4().setStudyAlarm(time, 1)
                    },{ responseModel: BaseResponse<Any> ->
                        run {
                            run {
                                // Any other response code gives no toast and skips
                                // successCallBack.
                                if (responseModel.responseCode == "E00000000") {
                                    showToast(contentView.context, "设置成功")
                                    successCallBack.invoke()
                                }
                            }
                        }
                    })
                }

                override fun onDeined(permissionList: MutableList<String>) {
                    // On denial nothing is saved to the calendar or the server.
                    showToast(contentView.context, "请求权限失败")
                }

            })

            // Calendar read and write permissions are requested only when the event will be
            // written.
            if (cb.isChecked){
                permissonUtil.requestPermission(
                    contentView.context,
                    "用于设置学习提醒。",
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR,
                    "android.permission.POST_NOTIFICATIONS"

                )
            }else{
                permissonUtil.requestPermission(
                    contentView.context,
                    "用于设置学习提醒。",
                    "android.permission.POST_NOTIFICATIONS"
                )
            }


            // The popup closes right after the request starts, so the grant handling runs after it
            // has closed.
            dismiss()
        }

        contentView.findViewById<View>(R.id.tv_cancel).clickWithTrigger {
            // Cancel closes the popup without saving anything.
            dismiss()
        }
    }
}

/*
 * A full-screen popup that asks the user to confirm raising today's plan amount. Confirm reports a
 * click event and saves a "no reminder today" flag if the checkbox is ticked. It then runs
 * selectCallBack and closes. The row handler and the confirm handler share the checkbox state, and
 * that state is read only when confirm is pressed.
 */
package com.fenvavex.jiemeng.widget.pop.plan

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.view.onClickDebounce
import com.fenvavex.mymvvm.utils.CacheUtil
import com.blankj.utilcode.util.ActivityUtils

@SuppressLint("InflateParams")
class PLanAddNumPopupWindow(
    val context: Context,
    private val selectCallBack: () -> Unit
) : PopupWindow(context) {

    init {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_popup_plan_add_num, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false
        update()

        val cb = contentView.findViewById<CheckBox>(R.id.cb)
        val tvTip = contentView.findViewById<TextView>(R.id.tv_tip)
        val viewCb = contentView.findViewById<View>(R.id.view_cb)
        // Tapping outView only closes the popup. It runs neither selectCallBack nor
        // finishToActivity.
        contentView.findViewById<View>(R.id.outView).onClickDebounce { this@PLanAddNumPopupWindow.dismiss() }
        contentView.findViewById<View>(R.id.view_cancel).onClickDebounce {
            // Cancel calls ActivityUtils.finishToActivity with MainActivity and false before closing, and never calls
            // selectCallBack.
            ActivityUtils.finishToActivity(MainActivity::class.java, false)
            this@PLanAddNumPopupWindow.dismiss()
        }
        contentView.findViewById<View>(R.id.view_sure).onClickDebounce {
            SensorDataUpEventUitlis.upPageClickEvent("首页今日计划", "确定加量", "", "首页")
            // The tick counts only if confirm is pressed. Cancelling or tapping outside never
            // saves it.
            if (cb.isChecked) {
                // Only true is ever written here, so confirming with the box unticked does not
                // clear a flag saved earlier.
                CacheUtil.setPlanAddNumNoRemindToday(true)
                SensorDataUpEventUitlis.upPageClickEvent("首页今日计划", "今日不再提醒", "", "首页")
            }
            // The callback runs after the flag is saved, so it sees the updated cache.
            selectCallBack.invoke()
            this@PLanAddNumPopupWindow.dismiss()
        }

        // Tapping the row toggles the checkbox and reports the new state
        viewCb.onClickDebounce {
            // The state is read before the toggle below, so the event reports the new state.
            // Example: an unticked box sends "1" and then becomes ticked. A ticked box sends "0"
            // and then becomes unticked.
            SensorDataUpEventUitlis.upPageClickEvent(
                "首页今日计划",
                "今日不再提醒",
                "",
                "首页",
                if (cb.isChecked) "0" else "1"
            )
            cb.isChecked = !cb.isChecked
        }

    }
}

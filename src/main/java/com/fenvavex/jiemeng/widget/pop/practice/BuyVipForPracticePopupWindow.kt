/*
 * Shows a full-screen popup that offers two purchase paths, membership or per-use purchase, and
 * closes itself after any choice. All setup happens in the constructor: it inflates the layout,
 * configures the window, records a show event and wires four click targets. Each purchase button
 * logs its label, runs the matching caller callback and then dismisses. The two close targets only
 * log a close click and dismiss, so the caller is never told about a close.
 */
package com.fenvavex.jiemeng.widget.pop.practice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay

@SuppressLint("InflateParams")
class BuyVipForPracticePopupWindow(val context: Context, private val buyVipCallBack: (() -> Unit), private val buyCountCallBack: (() -> Unit)) : PopupWindow(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_buy_vip_for_practice, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // A background drawable is set because on older Android versions a PopupWindow without one
        // does not handle back presses or outside touches.
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false// 允许遮盖状态栏
        isFocusable = true
        isOutsideTouchable = false
        update()
        // The show event is logged when the window is constructed, not when it is shown, so
        // building the popup without showing it still records a view.
        SensorDataUpEventUitlis.upPopupViewShowEvent("上传作品开通会员弹窗", "", true, "")
        view.findViewById<View>(R.id.outView).clickWithDelay {
            SensorDataUpEventUitlis.upPopupClickEvent("上传作品开通会员弹窗", "", "", "关闭", "", "")
            dismiss()
        }
        view.findViewById<View>(R.id.iv_close).clickWithDelay {
            SensorDataUpEventUitlis.upPopupClickEvent("上传作品开通会员弹窗", "", "", "关闭", "", "")
            dismiss()
        }
        view.findViewById<View>(R.id.stv_buy_count).clickWithDelay {
            SensorDataUpEventUitlis.upPopupClickEvent("上传作品开通会员弹窗", "", "", "按次购买", "", "")
            buyCountCallBack.invoke()
            dismiss()
        }
        view.findViewById<View>(R.id.stv_buy_vip).clickWithDelay {
            SensorDataUpEventUitlis.upPopupClickEvent("上传作品开通会员弹窗", "", "", "立即开通", "", "")
            // The order source is stored before buyVipCallBack runs, so it is already in place
            // when the callback starts its purchase flow.
            SystemNetAPIManager.getInstance().setOrderFrom("judge_practice")
            buyVipCallBack.invoke()
            dismiss()
        }
    }


}

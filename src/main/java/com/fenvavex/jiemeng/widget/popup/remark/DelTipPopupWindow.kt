/*
 * A full-screen, focusable popup asks the user to choose between two options and passes the choice
 * to the caller through selectCallBack: true for the right button, false for the left. It records
 * a show event as soon as it is constructed. The close icon and the outer area dismiss it without
 * calling the callback. Every button records a click event before dismissing.
 */
package com.fenvavex.jiemeng.widget.popup.remark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.clickWithDelay

@SuppressLint("InflateParams")
class DelTipPopupWindow(
    val context: Context,
    private val selectCallBack: (Boolean) -> Unit
) :
    PopupWindow(context) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_del_tip, null)
        this.contentView = view
        // 设置宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置高
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.setBackgroundDrawable(BitmapDrawable())
        // With clipping off, the window may extend past the screen edges, so the MATCH_PARENT
        // backdrop can also cover the system bars.
        this.isClippingEnabled = false
        // 设置获取焦点
        this.isFocusable = true
        this.isOutsideTouchable = false
        this.update()
        //上报
        SensorDataUpEventUitlis.upPopupViewShowEvent2("", "点评升级会员引导", null, null, null, null)
        view.findViewById<View>(R.id.outView).clickWithDelay {
            this.dismiss()
        }
        view.findViewById<View>(R.id.iv_close).clickWithDelay {
            SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导", "", "", "关闭", "", "")
            this.dismiss()
        }
        view.findViewById<View>(R.id.stv_right).clickWithDelay {
            // The callback runs before dismiss, so the caller acts while the popup is still
            // attached.
            selectCallBack(true)
            SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导", "", "", "去升级", "", "")
            this.dismiss()
        }
        view.findViewById<View>(R.id.stv_left).clickWithDelay {
            selectCallBack(false)
            SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导", "", "", "独自练习", "", "")
            this.dismiss()
        }
    }
}

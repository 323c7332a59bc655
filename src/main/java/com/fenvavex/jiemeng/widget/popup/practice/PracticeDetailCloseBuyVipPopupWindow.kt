/*
 * Shows a full-screen upgrade prompt on the practice review page and reports the user's choice
 * both to selectCallBack and to analytics. Construction inflates the layout, sets up the window,
 * logs a show event and wires four tap targets. Each of those targets dismisses the popup.
 */
package com.fenvavex.jiemeng.widget.popup.practice

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import common.ui.ext.view.click.onViewClick

/**
 * 点评详情页时的关闭按钮弹弹弹
 */
@SuppressLint("InflateParams")
class PracticeDetailCloseBuyVipPopupWindow(
    val context: Context,
    private val selectCallBack: (goBuyVip: Boolean) -> Unit
) : PopupWindow(context) {

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_practice_detail_close_buy_vip, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isClippingEnabled = false
        isFocusable = true
        isOutsideTouchable = false  // 点击外部时不关闭
        update()

        /**
         *  设置布局
         */
        contentView.apply {

            // This show event is logged when the popup is constructed, not when it is displayed,
            // so an instance that is never shown still reports one.
            SensorDataUpEventUitlis.upPopupViewShowEvent2("", "点评升级会员引导", null, null, null, null)

            // Tapping outside or the close icon dismisses without calling selectCallBack, so the
            // caller gets no result on those paths, and an outside tap logs no click either.
            findViewById<View>(R.id.outView).onViewClick {// 点击外部区域
                dismiss()
            }
            findViewById<View>(R.id.iv_close).onViewClick {
                SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导", "", "", "关闭", "", "")
                dismiss()
            }
            // selectCallBack runs before the click is logged and before dismiss.
            findViewById<View>(R.id.stv_right).onViewClick {
                selectCallBack.invoke(true)
                SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导", "", "", "去升级", "", "")
                dismiss()
            }
            // The left button is logged as practising alone and passes false to the caller.
            findViewById<View>(R.id.stv_left).onViewClick {
                selectCallBack.invoke(false)
                SensorDataUpEventUitlis.upPopupClickEvent("点评升级会员引导", "", "", "独自练习", "", "")
                dismiss()
            }
        }
    }
}

/*
 * Handles the LurebuyPayDialog buttons for PlanBuyForSecondStageActivity: pay logs a popup click
 * event and then starts payment, while cancel and close both open PlanNoBuyTipActivity.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.widget.dialog.LurebuyPayDialog

class LurebuyPayDialogListener(private val activity: PlanBuyForSecondStageActivity) :
    LurebuyPayDialog.OnLurebuyPayDialogClick {

    override fun onPay() {
        // The tracking event is sent before payment is started.
        SensorDataUpEventUitlis.upPopupClickEvent(
            "定制v2.5解锁关闭拦截弹窗",
            "",
            "立即解锁-永久",
            "立即解锁",
            "",
            "一次解锁，终身使用"
        )
        PlanBuyForSecondStageActivity.callToPay(activity)
    }

    override fun onCancel() {
        PlanNoBuyTipActivity.start(activity)
    }

    override fun onClose() {
        PlanNoBuyTipActivity.start(activity)
        // Only close logs a click event, and it does so after the tip screen is started; cancel
        // logs nothing.
        SensorDataUpEventUitlis.upPopupClickEvent(
            "定制v2.5解锁关闭拦截弹窗",
            "",
            "关闭弹窗",
            "放弃优惠",
            "",
            "一次解锁，终身使用"
        )
    }
}

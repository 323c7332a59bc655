/*
 * Updates the pay button's tip text on the payment activity from the pay_button field of the
 * loaded data.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.text.TextUtils
import com.fenvavex.jiemeng.moudle.lurebuy.bean.LearnNumberDataBean

/**
 * @description 引流购买界面-立即支付显示价格观察者
 */
class PayButtonObserver(private val activity: LurebuyWithPayActivity):(LearnNumberDataBean)->Unit {
    override fun invoke(it: LearnNumberDataBean) {
        // A null or empty value keeps the current text.
        if(!TextUtils.isEmpty(it.pay_button)){
            activity.mViewBind.tvToPayTips.text = it.pay_button
        }
    }
}

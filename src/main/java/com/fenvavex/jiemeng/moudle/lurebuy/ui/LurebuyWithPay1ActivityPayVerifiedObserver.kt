/*
 * Handles a payment verification result. When is_pay is "1", it shows toastMsg, marks the guide
 * purchase in the cache, sets the gift-dialog flag for master-card buys, refreshes VIP status,
 * logs the guide-end event and opens the main screen.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.vip.bean.PayVerifyBean
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mymvvm.utils.CacheUtil

import app.ext.showToast

class LurebuyWithPay1ActivityPayVerifiedObserver(private val activity: LurebuyWithPay1Activity) :
        (PayVerifyBean) -> Unit {
    override fun invoke(it: PayVerifyBean): Unit = activity.run {
        if (it.is_pay == "1") {
            showToast(toastMsg)
            dismissLoading()
            CacheUtil.setIsBuyInGuide(true)
            if (mLastPayIsMasterCard) {//如果购买的是导师服务会员卡，将此标识写到用户信息中
                CacheUtil.setNeedShowMasterCardGiftDialog(true)
            }
            userViewModel.refreshVip()
            SensorDataUpEventUitlis.upEndGuideEvent("完成", "引导3-初初-4会员价格")
            MyToolUtils.goToMainActivity(this, "VipPayActivity")
        } else {
            // An unpaid result sends handler message 4 after 1000 ms while payVerifyNum is at most
            // 60, and payVerifyNum is not changed here.
            if (payVerifyNum <= 60) {
                handler.sendEmptyMessageDelayed(4, 1000)
            } else {
                showToast("支付校验失败，请联系客服")
                dismissLoading()
            }
        }
    }
}

/*
 * Handles a payment verification result: a paid result saves guide flags, sends an end-of-guide
 * event and opens the main screen; otherwise it schedules another check or gives up.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import app.ext.showToast
import com.fenvavex.jiemeng.moudle.vip.bean.PayVerifyBean
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mymvvm.utils.CacheUtil

class PayVerifiedHandler(private val activity: LurebuyWithSeniorPayActivity) : (PayVerifyBean) -> Unit {
    override fun invoke(it: PayVerifyBean) {
        if (it.is_pay() == "1") {
            activity.showToast(activity.getToastMsg())
            activity.dismissLoading()
            val cacheUtil = CacheUtil
            cacheUtil.setIsBuyInGuide(true)
            // The gift-dialog flag is set only when the last payment used the master card option.
            if (activity.getLastPayIsMasterCard()) {
                cacheUtil.setNeedShowMasterCardGiftDialog(true)
            }
            SensorDataUpEventUitlis.upEndGuideEvent(
                "完成",
                "引导3.1-中高-3会员价格"
            )
            cacheUtil.setIsShowDictionaryGuideView(false)
            MyToolUtils.goToMainActivity(activity, "VipPayActivity")
        } else {
            // Poll the verification again after a second, up to 60 times
            if (activity.getPayVerifyNum() <= 60) {
                // Message code 4 goes to the activity's handler after one second; the attempt
                // count is only read here, never incremented.
                activity.getHandler().sendEmptyMessageDelayed(4, 1000L)
            } else {
                activity.showToast("支付校验失败，请联系客服")
                activity.dismissLoading()
            }
        }
    }
}

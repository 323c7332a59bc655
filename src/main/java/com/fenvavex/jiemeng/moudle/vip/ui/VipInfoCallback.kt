/*
 * Stores fresh VIP info in order: first the cache, then the app-wide view model's vipInfo, then
 * the activity's status display.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.mymvvm.utils.CacheUtil

class VipInfoCallback(
    private val activity: VipDetailsWithPayedActivity
) : Function1<VipInfoBean, Unit> {
    override fun invoke(it: VipInfoBean) {
        CacheUtil.setVipInfo(it)
        getAppViewModel().vipInfo.setValue(it)
        activity.updateVipStatus(it)
    }
}

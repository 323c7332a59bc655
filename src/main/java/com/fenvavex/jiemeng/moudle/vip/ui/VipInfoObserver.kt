/*
 * Handles loaded VIP info in three steps. It saves the info through CacheUtil.setVipInfo, sets it
 * as vipInfo's value on the view model from getAppViewModel, then passes it to the activity's
 * updateVipInfo.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.mymvvm.utils.CacheUtil

class VipInfoObserver(
    private val activity: VipDetailsWithNoPayedActivity
) : Function1<VipInfoBean, Unit> {

    override fun invoke(p1: VipInfoBean) {
        onVipInfoLoaded(p1)
    }

    fun onVipInfoLoaded(it: VipInfoBean) {
        CacheUtil.setVipInfo(it)
        getAppViewModel().vipInfo.value = it
        activity.updateVipInfo(it)
    }
}

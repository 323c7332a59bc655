/*
 * Saves loaded VIP info through CacheUtil, publishes it on the app view model's vipInfo, then
 * passes it to the activity's applyVipInfo.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.getAppViewModel
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.mymvvm.utils.CacheUtil

/**
 * VIP信息加载成功处理
 */
class VipInfoLoadedHandler(
    private val activity: VipDetailsWithNewActivity
) : (VipInfoBean) -> Unit {
    override fun invoke(it: VipInfoBean) {
        CacheUtil.setVipInfo(it)
        getAppViewModel().vipInfo.value = it
        activity.applyVipInfo(it)
    }
}

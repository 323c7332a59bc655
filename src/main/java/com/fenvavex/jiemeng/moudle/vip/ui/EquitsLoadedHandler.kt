/*
 * Appends every loaded item to the activity's vipEquityList and only then refreshes
 * vipEquityListAdapter, so the adapter sees the filled list.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.vip.bean.VipEquitBean

/**
 * 权益列表加载成功处理
 */
class EquitsLoadedHandler(
    private val activity: VipDetailsWithNewActivity
) : (List<VipEquitBean>) -> Unit {
    override fun invoke(it: List<VipEquitBean>) {
        activity.vipEquityList.addAll(it)
        activity.vipEquityListAdapter.notifyDataSetChanged()
    }
}

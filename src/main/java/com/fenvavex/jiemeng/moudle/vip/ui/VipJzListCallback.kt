/*
 * Replaces jzAdapter's contents with the received VIP list, passed as a fresh mutable copy.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.bean.VipJZBean

class VipJzListCallback(
    private val activity: VipDetailsWithPayedActivity
) : Function1<List<VipJZBean>, Unit> {
    override fun invoke(it: List<VipJZBean>) {
        activity.jzAdapter.setList(it.toMutableList())
    }
}

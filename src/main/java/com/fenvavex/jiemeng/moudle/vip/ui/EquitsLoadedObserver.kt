/*
 * Receives a loaded VipEquitBean list and does nothing with it, because onEquitsLoaded has an
 * empty body.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.vip.bean.VipEquitBean

// Equits loaded observer
object EquitsLoadedObserver : Function1<List<VipEquitBean>, Unit> {
    override fun invoke(p1: List<VipEquitBean>) {
        onEquitsLoaded(p1)
    }

    fun onEquitsLoaded(it: List<VipEquitBean>) {
    }
}

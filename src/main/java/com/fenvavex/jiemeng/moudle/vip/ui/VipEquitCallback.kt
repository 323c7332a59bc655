/*
 * Accepts the loaded VIP equity list but takes no action on it.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.vip.bean.VipEquitBean

internal object VipEquitCallback : Function1<List<VipEquitBean>, Unit> {
    override fun invoke(it: List<VipEquitBean>) {
    }
}

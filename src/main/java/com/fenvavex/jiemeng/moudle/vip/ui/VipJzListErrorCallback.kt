/*
 * Ignores a failed list request, so jzAdapter keeps its current rows.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

internal object VipJzListErrorCallback : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}

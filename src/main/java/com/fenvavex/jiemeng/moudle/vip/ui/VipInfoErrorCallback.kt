/*
 * Ignores a failed VIP info request, so cached and displayed status stay unchanged.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

internal object VipInfoErrorCallback : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}

/*
 * Ignores a failed jizi detail request, so no detail screen opens.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

internal object VipJiziDetailErrorCallback : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}

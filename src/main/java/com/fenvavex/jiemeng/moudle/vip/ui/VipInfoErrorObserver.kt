/*
 * Accepts a VIP info error and ignores it, because onError does nothing.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

object VipInfoErrorObserver : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
        onError(p1)
    }

    fun onError(it: AppException) {
    }
}

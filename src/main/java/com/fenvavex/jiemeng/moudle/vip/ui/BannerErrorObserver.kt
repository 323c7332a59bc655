package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * Holds no state, so a single object instance is enough.
 */
object BannerErrorObserver : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
        onBannerError(p1)
    }

    fun onBannerError(it: AppException) {
        // BANNER loading error - ignored without showing notifications
    }
}

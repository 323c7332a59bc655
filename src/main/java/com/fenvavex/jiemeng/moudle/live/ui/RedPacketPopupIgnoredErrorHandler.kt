/*
 * Ignores red packet popup errors: invoke forwards to handleIgnoredError, whose body is empty, so
 * nothing is shown.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * MiniClassActivity 的匿名回调：忽略红包弹窗错误。
 */
object RedPacketPopupIgnoredErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        handleIgnoredError(error)
    }

    fun handleIgnoredError(it: AppException) {
    }
}

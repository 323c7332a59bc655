/*
 * Ignores co-host stream errors: invoke forwards to handleIgnoredError, whose body is empty, so no
 * popup or toast appears.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * MiniClassActivity 的匿名回调：忽略连麦推流错误（不弹窗）。
 */
object LiveStreamRetryIgnoredErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        handleIgnoredError(error)
    }

    fun handleIgnoredError(it: AppException) {
    }
}

/*
 * Ignores request errors: invoke forwards to handleIgnoredError, whose body is empty, so the
 * failure is dropped without any message.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * MiniClassActivity 的匿名回调：忽略请求错误。
 */
object StreamStartIgnoredErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        handleIgnoredError(error)
    }

    fun handleIgnoredError(it: AppException) {
    }
}

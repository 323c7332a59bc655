/*
 * A callback that accepts an AppException and does nothing with it; the shared instance holds no
 * state.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 兜底：不额外处理异常
 */
class IgnoreErrorHandler : (AppException) -> Unit {
    override fun invoke(ex: AppException) {
        ignoreError(ex)
    }

    private fun ignoreError(it: AppException) {
    }

    companion object {
        val instance = IgnoreErrorHandler()
    }
}

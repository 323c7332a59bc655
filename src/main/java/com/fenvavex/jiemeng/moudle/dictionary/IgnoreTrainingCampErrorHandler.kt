/*
 * A callback that receives an AppException and deliberately ignores it; its stateless instance is
 * shared.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 兜底：不额外处理异常
 */
class IgnoreTrainingCampErrorHandler : (AppException) -> Unit {
    override fun invoke(ex: AppException) {
        ignoreError(ex)
    }

    private fun ignoreError(it: AppException) {
    }

    companion object {
        val instance = IgnoreTrainingCampErrorHandler()
    }
}

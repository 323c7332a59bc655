/*
 * Discards any AppException passed to it, so a failure gives no toast and changes no state.
 */
package com.fenvavex.jiemeng.moudle.my

import com.fenvavex.mvvmlibrary.network.AppException

object IgnoreErrorStudyAlarm : (AppException) -> Unit {
    override fun invoke(it: AppException) = onError(it)

    private fun onError(it: AppException) {
        // 忽略错误
    }
}

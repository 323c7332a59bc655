/*
 * Receives an AppException from a failed appointment load and discards it, because handleError has
 * an empty body.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 获取预约信息失败时忽略
 */
object AppointErrorObserver : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        handleError(it)
    }

    private fun handleError(it: AppException) {
    }
}

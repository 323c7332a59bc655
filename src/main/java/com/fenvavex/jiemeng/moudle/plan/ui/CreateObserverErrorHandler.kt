/*
 * Error callback that ignores every AppException it receives, doing nothing.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import com.fenvavex.mvvmlibrary.network.AppException

object CreateObserverErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}

/*
 * Singleton error callback that accepts an AppException and drops it, leaving the screen
 * unchanged.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.mvvmlibrary.network.AppException

object IgnoreCommentsErrorHandler : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        ignoreCommentsError(p1)
    }

    private fun ignoreCommentsError(it: AppException) {
        // don't care about it
    }
}

/*
 * Error callback for AppException that silently discards every error passed to it.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

object EmptyErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Errors are ignored here.
    }
}

/*
 * Receives course list load failures and ignores them; no message is shown.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 列表加载错误处理
 */
object ListErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        //no-op
    }
}

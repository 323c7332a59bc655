/*
 * Receives copywriting load failures and ignores them, leaving that section as it is.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 文案加载错误处理
 */
object CopywritingErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        //no-op
    }
}

package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * VIP信息加载错误处理
 */
object VipInfoErrorHandler : (AppException) -> Unit {
    /**
     * Failures are ignored: no toast and no view change.
     */
    override fun invoke(it: AppException) {
        //no-op
    }
}

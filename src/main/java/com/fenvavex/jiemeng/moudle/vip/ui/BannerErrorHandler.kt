/*
 * Receives banner load failures as an AppException and ignores them, so the screen stays
 * unchanged.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 横幅加载错误处理
 */
object BannerErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        //no-op
    }
}

/*
 * Receives a failed comments request's AppException and leaves the screen unchanged.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

internal object CommentsErrorCallback {
    // 请求失败时不做处理
    fun onCommentsError(it: AppException) {
    }
}

/*
 * Receives a failed course list request's AppException and leaves the screen unchanged.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

internal object CourseListErrorCallback {
    // 请求失败时不做处理
    fun onRequestError(it: AppException) {
    }
}

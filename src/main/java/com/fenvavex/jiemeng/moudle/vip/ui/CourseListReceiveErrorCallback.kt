/*
 * Receives a course list receive error and leaves the screen unchanged.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

internal object CourseListReceiveErrorCallback {
    // 请求失败时不做处理
    fun onListError(it: AppException) {
    }
}

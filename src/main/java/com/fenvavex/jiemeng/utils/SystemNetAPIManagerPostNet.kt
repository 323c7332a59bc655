package com.fenvavex.jiemeng.utils

import base.library.core.log.utils.printLog
import app.network2.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs the request in a new coroutine; callbacks are delivered on the main dispatcher
fun <T> CoroutineScope.postNet(
    block: suspend () -> BaseResponse<T>, // 可挂起函数：请求数据
    callback: (BaseResponse<T>) -> Unit, // 成功回调
    callbackFailed: (Throwable) -> Unit, // 错误回调
) {
    launch {
        // Cancellation is also caught here, but withContext then rethrows it, so callbackFailed is
        // skipped once the scope is cancelled.
        runCatching {
            block() // 请求体
        }.onSuccess {
            // Exceptions thrown by callback reach the scope, not callbackFailed.
            withContext(Dispatchers.Main) {
                callback(it)
            }
        }.onFailure {
            it.message?.let { it1 -> it1.printLog() }
            it.printStackTrace()
            withContext(Dispatchers.Main) {
                callbackFailed(it)
            }
        }
    }
}

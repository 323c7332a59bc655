package com.fenvavex.jiemeng.utils

import app.network2.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs requests that belong to no screen, on the main scope, and keeps the course the next order comes from.
 */
class SystemNetAPIManager private constructor() : CoroutineScope by MainScope() {

    private var orderFromCourseId: String = "0"

    fun setOrderFromCourseId(courseId: String) {
        orderFromCourseId = courseId
    }

    /** success gets the data of a response whose code is success; failure gets any other response, or none when the call failed. */
    fun <T> postNet(netReq: suspend () -> BaseResponse<T>, success: (T) -> Unit, failure: (T?, String) -> Unit) {
        launch {
            runCatching { withContext(Dispatchers.IO) { netReq() } }
                .onSuccess { if (it.isSuccess()) success(it.responseData) else failure(it.responseData, it.responseMsg) }
                .onFailure { failure(null, it.message ?: "") }
        }
    }

    /** callback gets the whole response; a failed call is only logged. */
    fun <T> postNet(netReq: suspend () -> BaseResponse<T>, callback: (BaseResponse<T>) -> Unit) {
        launch {
            runCatching { withContext(Dispatchers.IO) { netReq() } }
                .onSuccess(callback)
                .onFailure { it.printStackTrace() }
        }
    }

    companion object {
        @JvmField
        val instance = SystemNetAPIManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

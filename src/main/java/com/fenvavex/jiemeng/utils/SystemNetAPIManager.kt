package com.fenvavex.jiemeng.utils

import app.network2.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import com.fenvavex.jiemeng.utils.postNet as launchNet

/**
 * The app-wide scope that fire-and-forget requests run in (callbacks on the main thread), and where
 * the order being placed came from. Callers use both the property and the get/set forms.
 */
class SystemNetAPIManager private constructor() : CoroutineScope by MainScope() {

    @get:JvmName("orderFromValue") @set:JvmName("orderFromValue")
    var orderFrom = ""

    @get:JvmName("orderFromCourseIdValue") @set:JvmName("orderFromCourseIdValue")
    var orderFromCourseId = ""

    fun getOrderFrom() = orderFrom

    fun setOrderFrom(from: String) {
        orderFrom = from
    }

    fun getOrderFromCourseId() = orderFromCourseId

    fun setOrderFromCourseId(courseId: String) {
        orderFromCourseId = courseId
    }

    fun <T> postNet(
        block: suspend () -> BaseResponse<T>,
        success: (BaseResponse<T>) -> Unit,
        callbackFailed: (Throwable) -> Unit = {}
    ) = launchNet(block, success, callbackFailed)

    /** The same call under the parameter names the home blocks use; without a callback the result is dropped. */
    fun <T> postNet(comm: suspend () -> BaseResponse<T>, collect: (BaseResponse<T>) -> Unit = {}) = launchNet(comm, collect, {})

    companion object {
        @JvmField
        val instance = SystemNetAPIManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

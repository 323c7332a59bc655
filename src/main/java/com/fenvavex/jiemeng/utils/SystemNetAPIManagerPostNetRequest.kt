package com.fenvavex.jiemeng.utils

import app.network2.BaseResponse
import kotlinx.coroutines.CoroutineScope

/** postNet for a request object: success gets the data of a success response; failure gets any other response, or none when the call failed. */
fun <T> CoroutineScope.postNet(netReq: suspend () -> BaseResponse<T>, success: (T) -> Unit, failure: (T?, String) -> Unit) =
    postNet(
        block = netReq,
        callback = { if (it.isSuccess()) success(it.responseData) else failure(it.responseData, it.responseMsg) },
        callbackFailed = { failure(null, it.message ?: "") }
    )

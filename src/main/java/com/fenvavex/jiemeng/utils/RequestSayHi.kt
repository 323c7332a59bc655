/*
 * Sends a say-hi request for the given uid and returns the raw response.
 */
package com.fenvavex.jiemeng.utils

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * 打招呼的请求
 */
suspend fun requestSayHi(uid: String): BaseResponse<Any> {
    return getApiService4().sayHiLiveIm(uid)

}

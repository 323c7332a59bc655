/*
 * Suspends on the API service's stream-start call for one appointment id and returns its untyped
 * response.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveStreamStart(appointId:Int): BaseResponse<Any> {
        return getApiService4().startLiveStream(appointId)
}

/*
 * Closes a live session by appointment ID; the response body is a plain String.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveClose(
    appointId: String
): BaseResponse<String> {
    return getApiService4().closeLive(appointId)
}

/*
 * Closes the live stream of an appointment with one suspending API call.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

class LiveStreamCloseRequest(private val appointId: Int) {
    /**
     * The body is typed Any, so no specific payload is read here.
     */
    suspend operator fun invoke(): BaseResponse<Any> {
        return getApiService4().closeLiveStream(appointId)
    }
}

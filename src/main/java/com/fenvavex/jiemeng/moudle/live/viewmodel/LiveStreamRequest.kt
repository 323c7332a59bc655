/*
 * Fetches the live stream data for a user id and an appointment id in one suspending call.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.LiveStreamBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

class LiveStreamRequest(private val uid: String, private val appointId: Int) {
    /**
     * Operator invoke lets callers run the instance as request() from a coroutine.
     */
    suspend operator fun invoke(): BaseResponse<LiveStreamBean> {
        return getApiService4().getLiveStream(uid, appointId)
    }
}

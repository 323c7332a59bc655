/*
 * Wraps one suspending API call that loads the live stream data for a uid and an appointment id.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.LiveStreamBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

class ConnectStreamRequest(private val uid: String, private val appointId: Int) {
    /**
     * Because invoke is an operator, callers run it as request() inside a coroutine.
     */
    suspend operator fun invoke(): BaseResponse<LiveStreamBean> {
        return getApiService4().getLiveStream(uid, appointId)
    }
}

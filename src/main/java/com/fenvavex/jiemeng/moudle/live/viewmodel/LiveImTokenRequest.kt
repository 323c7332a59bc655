/*
 * Fetches the live IM token for a numeric id in one suspending call.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.LiveImTokenBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

class LiveImTokenRequest(private val id: Int) {
    suspend operator fun invoke(): BaseResponse<LiveImTokenBean> {
        // The API takes the id as a string, so the Int is converted first.
        return getApiService4().getLiveImToken(id.toString())
    }
}

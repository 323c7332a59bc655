/*
 * Reads the speaking state for an appointment through one suspending API call.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.LiveSpeakStateBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

class LiveSpeakStateRequest(private val appointId: Int) {
    // 获取禁麦状态
    suspend operator fun invoke(): BaseResponse<LiveSpeakStateBean> {
        // appointId is passed as an Int, with no conversion.
        return getApiService4().getLiveSpeakState(appointId)
    }
}

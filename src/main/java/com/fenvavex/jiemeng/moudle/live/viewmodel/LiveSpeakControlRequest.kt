/*
 * Sends the given speaking state for an appointment in one suspending API call and returns a
 * LiveSpeakStateBean.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import com.fenvavex.jiemeng.bean.LiveSpeakStateBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import app.network2.BaseResponse

class LiveSpeakControlRequest(private val appointId: Int, private val state: Int) {
    // 禁麦控制
    suspend operator fun invoke(): BaseResponse<LiveSpeakStateBean> {
        // Both ints pass to the API unchanged, with no range check here.
        return getApiService4().controlLiveSpeak(appointId, state)
    }
}

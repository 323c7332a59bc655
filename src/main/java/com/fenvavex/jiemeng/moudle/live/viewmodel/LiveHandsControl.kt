/*
 * Suspending wrapper that sends appointId and state to controlLiveHands and returns the resulting
 * LiveSpeakStateBean response.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveSpeakStateBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun liveHandsControl(appointId: Int,state:Int):BaseResponse<LiveSpeakStateBean> = getApiService().controlLiveHands(appointId, state)

/*
 * Suspending wrapper that reads the state for appointId via getLiveHandsState, returning the same
 * bean type as liveHandsControl.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveSpeakStateBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun liveHandsState(appointId: Int):BaseResponse<LiveSpeakStateBean> = getApiService().getLiveHandsState(appointId)

/*
 * Suspending wrapper that forwards an event to the API service's sendLiveImEvent.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * appointId is turned into its decimal string with toString; msgType and componentId stay Ints.
 */
suspend fun liveImEvent(appointId:Int,msgType:Int,componentId:Int):BaseResponse<Any> = getApiService().sendLiveImEvent(appointId.toString(),msgType,componentId)

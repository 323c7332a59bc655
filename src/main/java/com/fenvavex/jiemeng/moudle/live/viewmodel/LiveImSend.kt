/*
 * Suspending wrapper that forwards a message body to the API service's sendLiveImMessage.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * As in liveImEvent, appointId becomes a string; body, type and msgType pass unchanged.
 */
suspend fun liveImSend(appointId:Int,body:String,type:Int,msgType:Int):BaseResponse<Any> = getApiService().sendLiveImMessage(appointId.toString(),body,type,msgType)

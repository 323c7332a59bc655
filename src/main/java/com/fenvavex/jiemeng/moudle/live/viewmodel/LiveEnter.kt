/*
 * Suspending wrapper that passes appointId as is to enterLive and returns a string-typed
 * BaseResponse.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun liveEnter(appointId:String):BaseResponse<String> = getApiService().enterLive(appointId)

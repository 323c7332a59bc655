/*
 * Suspending wrapper over getLiveFilter that takes no arguments from the caller.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveFilterBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * Every call sends the same empty string argument.
 */
suspend fun liveFilter():BaseResponse<LiveFilterBean> = getApiService().getLiveFilter("")

/*
 * Sends the market id to the API service's first ad-attribution report and returns that response
 * unchanged.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun adFirstAttributionReport(marketid: String): BaseResponse<String>{
    return getApiService().reportAdAttributionFirst(marketid)
}

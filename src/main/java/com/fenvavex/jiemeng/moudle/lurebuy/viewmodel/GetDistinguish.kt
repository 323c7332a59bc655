/*
 * Fetches guide distinguish data from the API service with an empty argument and returns the
 * response directly.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.lurebuy.bean.DistinguishDatabean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getDistinguish(): BaseResponse<DistinguishDatabean> {
    return getApiService().guideDistinguish("")
}

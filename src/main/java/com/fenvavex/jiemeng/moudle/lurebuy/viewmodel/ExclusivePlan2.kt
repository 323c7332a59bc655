/*
 * Fetches the V2 exclusive plan as a string response, passing an empty argument.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun exclusivePlan2(): BaseResponse<String>{
    return getApiService().getPlanV2Exclusive("")
}

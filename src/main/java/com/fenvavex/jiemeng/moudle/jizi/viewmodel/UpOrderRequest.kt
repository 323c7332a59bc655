/*
 * Forwards a jid and an integer index to the API service's updateJiziOrder call.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun upOrderRequest(jid: String, index: Int): BaseResponse<String> {
    return getApiService().updateJiziOrder(jid, index)
}

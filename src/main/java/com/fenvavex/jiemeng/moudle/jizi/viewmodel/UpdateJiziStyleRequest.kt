/*
 * Sends one attr and its value for a jid to the API service's updateJiziStyle call.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun updateJiziStyleRequest(
    jid: String, attr: String, value: String
): BaseResponse<String> {
    return getApiService().updateJiziStyle(jid, attr, value)
}

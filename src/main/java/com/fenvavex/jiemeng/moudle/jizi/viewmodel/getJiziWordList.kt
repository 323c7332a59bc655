/*
 * Forwards the jid to the API service's getJiziJson and returns its string response unchanged.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getJiziWordList(jid: String): BaseResponse<String> = getApiService().getJiziJson(jid)

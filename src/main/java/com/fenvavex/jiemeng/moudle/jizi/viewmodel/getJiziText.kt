/*
 * Forwards the jid to the API service's getJiziText and returns its response unchanged.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getJiziText(jid: String): BaseResponse<String> = getApiService().getJiziText(jid)

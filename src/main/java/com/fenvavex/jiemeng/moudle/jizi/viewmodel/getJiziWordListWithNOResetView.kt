/*
 * Makes the same getJiziJson call as getJiziWordList and returns the wrapped string response
 * unchanged.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getJiziWordListWithNOResetView(jid: String): BaseResponse<String> = getApiService().getJiziJson(jid)

/*
 * Suspends while the API service's updateJiziTitle call sets a title for a jid.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun upJiziFileTitleRequest(jid: String, title: String): BaseResponse<String> {
    return getApiService().updateJiziTitle(jid, title)
}

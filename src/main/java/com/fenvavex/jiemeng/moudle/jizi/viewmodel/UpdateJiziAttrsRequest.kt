/*
 * Forwards a jid and its attrsStr, as given, to updateJiziAttrs on the API service.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun updateJiziAttrsRequest(jid: String, attrsStr: String): BaseResponse<String> {
    return getApiService().updateJiziAttrs(jid, attrsStr)
}

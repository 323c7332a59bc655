/*
 * Forwards jid and type to the API service's unsetJizi and returns its string response.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun jiziUnset(jid: String, type: String): BaseResponse<String> = getApiService().unsetJizi(jid, type)

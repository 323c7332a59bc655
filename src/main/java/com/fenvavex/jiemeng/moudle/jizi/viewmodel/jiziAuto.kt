/*
 * Forwards to the API service's autoJizi and returns its JiziAutoDataBean response.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziAutoDataBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * A fixed "1" goes in as the second argument, after jid, and callers may omit zid.
 */
suspend fun jiziAuto(
    jid: String, font: String
    , reset: Boolean,
    author: String,
    zid: String=""
): BaseResponse<JiziAutoDataBean> = getApiService().autoJizi(jid, "1", font, reset,author,zid)

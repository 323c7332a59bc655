/*
 * Forwards a jid and its text to updateJiziText; the response wraps a JiziAutoDataBean rather than
 * a String.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import com.fenvavex.jiemeng.moudle.jizi.bean.JiziAutoDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun upJiziTextRequest(jid: String, text: String): BaseResponse<JiziAutoDataBean> {
    return getApiService().updateJiziText(jid, text)
}

/*
 * Unlike the other files here, uses getApiService4 rather than getApiService to fetch the
 * JiziPopupBean for a jid.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.JiziPopupBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun jiziPopup(jid: String): BaseResponse<JiziPopupBean> = getApiService4().getJiziPopup(jid)

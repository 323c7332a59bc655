/*
 * Looks up one JiziBean by its jid through getJiziDetails and returns the wrapped reply.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import app.network2.BaseResponse

suspend fun getJiziDetails(jid:String): BaseResponse<JiziBean> {
    return getApiService().getJiziDetails(jid)
}

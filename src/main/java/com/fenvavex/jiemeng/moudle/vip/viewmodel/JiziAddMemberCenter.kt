/*
 * Forwards id unchanged to getApiService's addJiziMemberCenter; nothing is caught here, so
 * exceptions reach the caller.
 */
package com.fenvavex.jiemeng.moudle.vip.viewmodel

import com.fenvavex.jiemeng.moudle.jizi.bean.JiziBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun jiziAddMemberCenter(id:String): BaseResponse<JiziBean> {
    return getApiService().addJiziMemberCenter(id)
}

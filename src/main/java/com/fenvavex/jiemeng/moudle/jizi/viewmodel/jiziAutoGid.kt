/*
 * Forwards jid and gid to the API service's autoJiziByGid and returns the JiziAutoDataBean
 * response unchanged.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.jizi.bean.JiziAutoDataBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun jiziAutoGid(jid: String,gid:String): BaseResponse<JiziAutoDataBean> = getApiService().autoJiziByGid(jid, gid)

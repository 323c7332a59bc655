/*
 * Requests templates from listJiziTemplates, always passing 0, and returns the wrapped
 * TemplateDateBean.
 */
package com.fenvavex.jiemeng.moudle.jizi.viewmodel

import com.fenvavex.jiemeng.moudle.jizi.bean.TemplateDateBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService
import app.network2.BaseResponse

suspend fun getJiziTemplate(): BaseResponse<TemplateDateBean> {
    return getApiService().listJiziTemplates(0)
}

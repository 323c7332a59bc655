/*
 * Lists VIP products through getApiService with an empty-string argument and returns the response
 * without mapping.
 */
package com.fenvavex.jiemeng.moudle.vip.viewmodel

import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getVipProductListForVip(): BaseResponse<List<VipProductBean>> {
    return getApiService().listVipProducts("")
}

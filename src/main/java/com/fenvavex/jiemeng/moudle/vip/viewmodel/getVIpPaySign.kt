/*
 * Requests pay-sign data for a member order by passing the order code and pay type to
 * payMemberOrder.
 */
package com.fenvavex.jiemeng.moudle.vip.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.vip.bean.PaySignBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getVIpPaySign(
    orederCode: String,
    payType: String
): BaseResponse<PaySignBean> = getApiService().payMemberOrder(orederCode, payType)

/*
 * Passes orederCode unchanged to verifyMemberPayment and returns its BaseResponse; nothing here
 * validates the code or catches exceptions.
 */
package com.fenvavex.jiemeng.moudle.vip.viewmodel

import com.fenvavex.jiemeng.moudle.vip.bean.PayVerifyBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun payVerify(orederCode: String): BaseResponse<PayVerifyBean> {
    return getApiService().verifyMemberPayment(orederCode)
}

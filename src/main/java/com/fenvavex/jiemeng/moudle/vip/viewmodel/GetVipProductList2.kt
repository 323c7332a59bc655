/*
 * Fetches member products through getApiService4, passing an empty string, and returns the
 * BaseResponse unchanged.
 */
package com.fenvavex.jiemeng.moudle.vip.viewmodel

import com.fenvavex.jiemeng.moudle.vip.bean.VipProductListBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun getVipProductList2(): BaseResponse<VipProductListBean> {
    return getApiService4().getMemberProducts("")
}

/*
 * Fetches VipProductBean entries through getApiService in one suspending request.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * Any thrown error reaches the caller unhandled.
 */
suspend fun getVipProduct(): BaseResponse<List<VipProductBean>> = getApiService().guideMemberProducts("")

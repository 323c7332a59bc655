package com.fenvavex.jiemeng.moudle.vip.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.vip.bean.VipEquitBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 权益列表
 */
suspend fun getVipEquityList(
): BaseResponse<List<VipEquitBean>> = getApiService().listMemberEquities("")

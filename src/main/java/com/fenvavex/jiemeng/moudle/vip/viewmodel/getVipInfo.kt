package com.fenvavex.jiemeng.moudle.vip.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 会员信息
 */

suspend fun getVipInfo(): BaseResponse<VipInfoBean> = getApiService().getMemberInfo("")

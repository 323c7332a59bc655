package com.fenvavex.jiemeng.moudle.vip.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 会员商品列表
 */
suspend fun getVipProductList(
): BaseResponse<List<VipProductBean>> = getApiService().listMemberProductItems("")

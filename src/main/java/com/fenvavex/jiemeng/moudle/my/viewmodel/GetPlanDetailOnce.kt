/*
 * Also forwards ids unchanged to getApiService's getPlanDetailV2, returning the same
 * PlanDetailBean response type as getPlanDetail.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.my.bean.PlanDetailBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getPlanDetailOnce(ids: String): BaseResponse<PlanDetailBean> =
    getApiService().getPlanDetailV2(ids)

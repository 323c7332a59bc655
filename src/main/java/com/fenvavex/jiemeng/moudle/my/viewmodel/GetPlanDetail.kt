/*
 * Suspends on getApiService's getPlanDetailV2, passing ids unchanged, and returns the wrapped
 * PlanDetailBean response as received.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.my.bean.PlanDetailBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getPlanDetail(ids: String): BaseResponse<PlanDetailBean> =
    getApiService().getPlanDetailV2(ids)

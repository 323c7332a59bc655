/*
 * Makes the same getPlanDetailV2 call as getPlanDetail, passing ids unchanged and returning the
 * PlanDetailBean response directly.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.my.bean.PlanDetailBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getPlanDetailNoChange(ids: String): BaseResponse<PlanDetailBean> =
    getApiService().getPlanDetailV2(ids)

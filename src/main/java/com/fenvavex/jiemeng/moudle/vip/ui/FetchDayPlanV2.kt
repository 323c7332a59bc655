/*
 * Suspends while getApiService4 requests day plan data, returning the raw BaseResponse without
 * checking its code.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

private suspend fun fetchDayPlanV2(): BaseResponse<DayPlanV2Bean> =
    getApiService4().listDayPlanV2("")

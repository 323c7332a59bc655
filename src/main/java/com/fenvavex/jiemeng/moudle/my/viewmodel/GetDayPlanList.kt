/*
 * Suspends on getApiService4's getDayPlanListV2 with an empty string and returns the wrapped
 * DayPlanV2Bean response unchanged.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun getDayPlanList(): BaseResponse<DayPlanV2Bean> =
    getApiService4().getDayPlanListV2("")

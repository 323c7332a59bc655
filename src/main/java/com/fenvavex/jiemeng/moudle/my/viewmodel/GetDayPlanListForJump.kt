/*
 * Suspends on getApiService4's listDayPlanV2 with an empty string, a different service method from
 * the one getDayPlanList calls.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun getDayPlanListForJump(): BaseResponse<DayPlanV2Bean> =
    getApiService4().listDayPlanV2("")

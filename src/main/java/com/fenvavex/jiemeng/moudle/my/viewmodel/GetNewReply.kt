/*
 * Suspends on getApiService4's listDayPlanV2 with an empty string, the same call and result type
 * as getDayPlanListForJump.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun getNewReply(): BaseResponse<DayPlanV2Bean> =
    getApiService4().listDayPlanV2("")

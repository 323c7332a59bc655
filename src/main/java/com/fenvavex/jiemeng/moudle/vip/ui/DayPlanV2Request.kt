/*
 * Suspending wrapper that fetches day-plan data through getApiService4().listDayPlanV2 and returns
 * that response unchanged.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.my.bean.DayPlanV2Bean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun requestDayPlanV2(): BaseResponse<DayPlanV2Bean> {
    return getApiService4().listDayPlanV2("")
}

/*
 * Suspends while sending the day detail id to apiService.finishPlanDay with a fixed second
 * argument.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 * 完成每天练习计划
 */
suspend fun upfnishDayPlan(day_detail_id:String): BaseResponse<String> {
    return apiService.finishPlanDay(day_detail_id,"1")
}

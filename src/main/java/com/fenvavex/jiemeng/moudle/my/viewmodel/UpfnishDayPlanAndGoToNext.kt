/*
 * Sends the day detail id with the same fixed second argument to apiService.finishPlanDay, as
 * upfnishDayPlan does.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService

/**
 * 完成每天练习计划 且下一天
 */
suspend fun upfnishDayPlanAndGoToNext(day_detail_id:String): BaseResponse<String> {
    return apiService.finishPlanDay(day_detail_id,"1")
}

/*
 * Suspends on getApiService's getPlanDayDetail, forwarding dayId unchanged, and returns the
 * wrapped DayPlanDetailsDataBean response directly.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.my.bean.DayPlanDetailsDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getDayPlanDetails(dayId: String): BaseResponse<DayPlanDetailsDataBean> =
    getApiService().getPlanDayDetail(dayId)

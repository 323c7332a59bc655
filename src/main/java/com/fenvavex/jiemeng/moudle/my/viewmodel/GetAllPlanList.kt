/*
 * Suspends on getApiService's listDayPlans with an empty string and returns its response as a list
 * of DayPanBean.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.my.bean.DayPanBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getAllPlanList(): BaseResponse<List<DayPanBean>> =
    getApiService().listDayPlans("")

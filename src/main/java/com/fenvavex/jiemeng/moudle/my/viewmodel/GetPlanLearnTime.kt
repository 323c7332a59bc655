/*
 * Suspends on getApiService's queryPlanDuration with an empty string and returns the wrapped
 * PlanLearnTimeDataBean response unchanged.
 */
package com.fenvavex.jiemeng.moudle.my.viewmodel

import com.fenvavex.jiemeng.moudle.my.bean.PlanLearnTimeDataBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun getPlanLearnTime(): BaseResponse<PlanLearnTimeDataBean> =
    getApiService().queryPlanDuration("")

/*
 * Fetches the plan detail guide from the API service, passing an empty string argument.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.moudle.calligraphy.bean.PlanDetailGuideBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun detailGuidePlan(): BaseResponse<PlanDetailGuideBean> {
    return getApiService().getPlanDetailGuide("")
}

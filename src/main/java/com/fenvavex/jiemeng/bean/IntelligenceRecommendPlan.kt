/*
 * Suspending call that forwards the ids string to the API service's intelligent-recommendation
 * request and returns its wrapped response.
 */
package com.fenvavex.jiemeng.bean

import com.fenvavex.jiemeng.moudle.plan.bean.IntelligenceRecommendBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun intelligenceRecommendPlan(ids: String): BaseResponse<IntelligenceRecommendBean> =
    getApiService().getIntelligenceRecommend(ids)

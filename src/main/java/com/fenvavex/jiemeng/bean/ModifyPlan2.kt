/*
 * Suspending call passing ids, the recommend flag and score, in that order, to the second
 * plan-modification request.
 */
package com.fenvavex.jiemeng.bean

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun modifyPlan2(
    ids: String,
    isIntelligenceRecommend: String,
    score: String
): BaseResponse<String> =
    getApiService().modifyPlanV2(ids, isIntelligenceRecommend, score)

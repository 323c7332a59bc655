/*
 * Suspends to save one guide evaluation result through the API service.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 保存新手引导评测结果
 */
suspend fun upLurebuyEvaluationResult(
    step: String,
    name: String,
    question: String,
    answer: String
): BaseResponse<String> {
    // The arguments are positional, so keep step, name, question and answer in this order.
    return getApiService().saveGuideResult(
        step, name, question, answer
    )
}

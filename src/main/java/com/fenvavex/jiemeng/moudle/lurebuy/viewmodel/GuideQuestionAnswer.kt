/*
 * Suspends to fetch the beginner-guide question list from the shared API service.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import com.fenvavex.jiemeng.moudle.lurebuy.bean.Question
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 获取新手引导问题答案
 */
suspend fun guideQuestionAnswer(): BaseResponse<List<Question>> {
    // The argument is fixed, not caller input.
    return getApiService().getGuideQuestionAnswers(
        ""
    )
}

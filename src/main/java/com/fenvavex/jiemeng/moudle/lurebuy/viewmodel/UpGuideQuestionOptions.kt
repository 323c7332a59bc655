/*
 * Suspends to save the chosen guide options after wrapping the caller's text in brackets.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 保存新手引导问题答案
 */
suspend fun upGuideQuestionOptions(answer: String): BaseResponse<String> {
    // Nothing is escaped, so "1,2" becomes "[1,2]".
    val req = "[${answer}]"
    return getApiService().saveGuideQuestionOptions(
        req
    )
}

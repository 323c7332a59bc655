/*
 * Sends a question id and string data to getApiService4, returning its response wrapper with an
 * untyped payload.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun guideQaSave(questionId: Int, data: String): BaseResponse<Any?> {
    // The apply block returns the response itself, the same as returning the call directly.
    getApiService4().saveGuideQa(questionId, data).apply {
        return this
    }
}

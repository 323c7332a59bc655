/*
 * Fetches ReviewState via getApiService4().reviewState with an empty string; it suspends, so
 * callers must run it inside a coroutine.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.jiemeng.bean.ReviewState
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun Dictionary2Fragment.requestChangePlanReview(): BaseResponse<ReviewState> {
    return getApiService4().reviewState("")
}

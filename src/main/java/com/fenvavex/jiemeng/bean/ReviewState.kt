/*
 * Suspending call that fetches review state through the getApiService4 client, always passing a
 * fixed argument.
 */
package com.fenvavex.jiemeng.bean

import com.fenvavex.jiemeng.bean.ReviewState
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun reviewState(): BaseResponse<ReviewState> =
    getApiService4().reviewState("")

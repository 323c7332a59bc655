/*
 * Suspends to submit an activation record through the API service.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 提交激活记录
 */
suspend fun upActivtion(): BaseResponse<String> {
    // Every call sends the same content.
    return getApiService().createActivationRecord(
        ""
    )
}

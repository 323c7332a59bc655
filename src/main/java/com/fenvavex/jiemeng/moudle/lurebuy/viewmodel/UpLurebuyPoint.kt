/*
 * Suspends to report the given point string, unchanged, through the API service.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 上报埋点（埋点内容）
 */
suspend fun upLurebuyPoint(point: String): BaseResponse<String> {
    // The response is returned without being inspected.
    return getApiService().reportGuideBurialPoint(
        point
    )
}

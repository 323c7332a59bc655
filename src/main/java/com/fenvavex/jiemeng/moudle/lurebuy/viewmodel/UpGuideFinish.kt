/*
 * Suspends to report guide completion through the API service, always sending a fixed argument.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

/**
 * 新手引导完成
 */
suspend fun upGuideFinish(): BaseResponse<String> {
    return getApiService().finishGuide(
        ""
    )
}

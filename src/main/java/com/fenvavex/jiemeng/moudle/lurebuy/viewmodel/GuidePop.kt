/*
 * Loads GuidePopBean data from getApiService4 in one suspending call.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import com.fenvavex.jiemeng.bean.GuidePopBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * Unlike the popup-config calls, the payload type here is non-null.
 */
suspend fun guidePop(): BaseResponse<GuidePopBean> = getApiService4().guidePop("")

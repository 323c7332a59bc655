/*
 * Requests a popup configuration from getApiService4 using a different fixed code than
 * guideLastPop.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.PrivateDomainPopupConfig
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * The payload is nullable, so callers must check it before use.
 */
suspend fun guidePopupConfig(): BaseResponse<PrivateDomainPopupConfig?> =
    getApiService4().getPrivateDomainPopup("14")

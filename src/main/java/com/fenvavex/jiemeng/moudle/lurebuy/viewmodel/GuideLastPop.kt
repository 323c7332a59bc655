/*
 * Requests a popup configuration from getApiService4, keyed by a fixed code string.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import com.fenvavex.jiemeng.moudle.dictionary.bean.PrivateDomainPopupConfig
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * Same endpoint as guidePopupConfig, differing only in the code passed; the payload may be null.
 */
suspend fun guideLastPop(): BaseResponse<PrivateDomainPopupConfig?> =
    getApiService4().getPrivateDomainPopup("15")

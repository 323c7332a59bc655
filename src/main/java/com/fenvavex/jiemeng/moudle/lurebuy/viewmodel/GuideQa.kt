/*
 * Loads GuideQaBean data from getApiService4 in one suspending call.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import com.fenvavex.jiemeng.bean.GuideQaBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * Pairs with guideQaSave, which sends data for a question id through the same service.
 */
suspend fun guideQa(): BaseResponse<GuideQaBean> = getApiService4().getGuideQa("")

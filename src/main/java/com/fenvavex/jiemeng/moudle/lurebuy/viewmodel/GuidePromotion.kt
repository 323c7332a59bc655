/*
 * Loads GuidePromotionBean data from getApiService4, returning the response wrapper as is.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.viewmodel

import com.fenvavex.jiemeng.bean.GuidePromotionBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

/**
 * Errors propagate to the caller.
 */
suspend fun guidePromotion(): BaseResponse<GuidePromotionBean> = getApiService4().getGuidePromotion("")

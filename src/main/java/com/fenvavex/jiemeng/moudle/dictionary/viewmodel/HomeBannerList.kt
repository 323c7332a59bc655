/*
 * Suspending wrapper that requests the home banner list through the service returned by
 * getApiService4.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.bean.HomeBannerListBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun homeBannerList(): BaseResponse<HomeBannerListBean> = getApiService4().listHomeBanners()

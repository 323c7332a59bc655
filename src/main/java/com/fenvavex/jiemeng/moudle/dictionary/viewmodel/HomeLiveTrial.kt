/*
 * Suspends while requesting the home live trial data, passing an empty string as the only
 * argument.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.bean.HomeLiveTrialBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun homeLiveTrial(): BaseResponse<HomeLiveTrialBean> = getApiService4().homeLiveTrial("")

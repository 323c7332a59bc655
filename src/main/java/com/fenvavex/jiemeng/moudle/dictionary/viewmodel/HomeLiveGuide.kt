/*
 * Suspends while requesting the home live guide, passing an empty string as the only argument.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.bean.HomeLiveGuideBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun homeLiveGuide(): BaseResponse<HomeLiveGuideBean> = getApiService4().homeLiveGuide("")

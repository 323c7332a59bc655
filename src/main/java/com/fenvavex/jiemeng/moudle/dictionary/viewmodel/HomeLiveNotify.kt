/*
 * Suspends while requesting the home live notify result, forwarding tId unchanged to the service
 * call.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.bean.HomeLiveNotifyBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun homeLiveNotify(tId: Int): BaseResponse<HomeLiveNotifyBean> = getApiService4().homeLiveNotify(tId)

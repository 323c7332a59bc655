/*
 * Suspends while requesting a live reserve result, forwarding appointId unchanged; must be called
 * from a coroutine.
 */
package com.fenvavex.jiemeng.moudle.dictionary.viewmodel

import com.fenvavex.jiemeng.bean.HomeLiveReserveBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun homeLiveReserve(appointId: Int): BaseResponse<HomeLiveReserveBean> = getApiService4().homeLiveReserve(appointId)

/*
 * Suspends on the API service's training-camp appoint call for one id and returns its untyped
 * response.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveTrainingCampAppoint(id:Int): BaseResponse<Any> {
        return getApiService4().appointLiveTrainingCamp(id)
}

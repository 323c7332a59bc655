/*
 * Checks a live call for a teacher and order code through getApiService4, returning the wrapped
 * result as is.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveCallCheckBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveCallCheck(
    teacherId: Int,
    orderCode: String
): BaseResponse<LiveCallCheckBean> {
    return getApiService4().checkLiveCall(teacherId, orderCode)
}

/*
 * Requests one page of live appointments for the given tab, passing tab, page number and page size
 * straight through to the service.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveAppointmentListBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveAppointmentList(tab: Int, page: Int, size: Int): BaseResponse<LiveAppointmentListBean> {
    return getApiService4().liveAppointmentList(tab, page, size)
}

/*
 * Fetches the live appointment readme, always passing the same empty string as the service call's
 * only argument.
 */
package com.fenvavex.jiemeng.moudle.live.viewmodel

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.LiveReadmeBean
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun liveAppointmentReadme(): BaseResponse<LiveReadmeBean> {
    return getApiService4().getLiveAppointmentReadme("")
}

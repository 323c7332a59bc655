/*
 * Requests the study summary; callers pass nothing, because the argument given to the service is
 * fixed here.
 */
package com.fenvavex.jiemeng.moudle.plan

import com.fenvavex.jiemeng.bean.StudySummaryBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun studySummary(): BaseResponse<StudySummaryBean> {
    return getApiService4().studySummary("")
}

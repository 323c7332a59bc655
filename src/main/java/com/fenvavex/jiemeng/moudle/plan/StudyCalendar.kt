/*
 * Suspending request for one month's study calendar, handing back the service response without
 * checking it.
 */
package com.fenvavex.jiemeng.moudle.plan

import com.fenvavex.jiemeng.bean.StudyCalendarBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun studyCalendar(month:String): BaseResponse<StudyCalendarBean> {
    return getApiService4().getStudyCalendar(month)
}

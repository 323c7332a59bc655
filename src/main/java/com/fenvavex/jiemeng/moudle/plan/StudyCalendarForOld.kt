/*
 * Makes the same getStudyCalendar call as studyCalendar, passing month straight through and
 * returning the response unchanged.
 */
package com.fenvavex.jiemeng.moudle.plan

import com.fenvavex.jiemeng.bean.StudyCalendarBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun studyCalendarForOld(month:String): BaseResponse<StudyCalendarBean> {
    return getApiService4().getStudyCalendar(month)
}

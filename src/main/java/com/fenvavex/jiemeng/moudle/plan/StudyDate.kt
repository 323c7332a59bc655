/*
 * Suspending request through getApiService4 for one month's study dates, returning the response
 * without checking it.
 */
package com.fenvavex.jiemeng.moudle.plan

import com.fenvavex.jiemeng.bean.StudyDateBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

suspend fun studyDate(month:String): BaseResponse<StudyDateBean> {
    return getApiService4().getStudyDate(month)
}

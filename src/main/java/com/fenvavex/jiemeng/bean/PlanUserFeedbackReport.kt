/*
 * Suspending call that reports a question against a plan day's user feedback, with dayId sent
 * first.
 */
package com.fenvavex.jiemeng.bean

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun planUserFeedbackReport(dayId: String, question: String): BaseResponse<String> =
    getApiService().reportPlanUserFeedback(dayId, question)

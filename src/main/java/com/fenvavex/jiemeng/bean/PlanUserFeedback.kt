/*
 * Suspending call that fetches the wrapped user feedback record for one plan day, keyed by dayId.
 */
package com.fenvavex.jiemeng.bean

import com.fenvavex.jiemeng.bean.PlanUserFeedbackBean
import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun planUserFeedback(dayId: String): BaseResponse<PlanUserFeedbackBean> =
    getApiService().getPlanUserFeedback(dayId)

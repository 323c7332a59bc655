/*
 * Suspending call that forwards ids to the API service's plan-ids modification request.
 */
package com.fenvavex.jiemeng.bean

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.getApiService

suspend fun modifyPlan( ids: String): BaseResponse<String> =
    getApiService().modifyPlanIds( ids)

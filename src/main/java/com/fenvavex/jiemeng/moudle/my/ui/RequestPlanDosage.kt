/*
 * Suspending request for the plan dosage through apiService4, returning the untyped response as
 * is.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import app.network2.BaseResponse
import me.hgj.jetpackmvvm.demo.app.network.apiService4

internal suspend fun requestPlanDosage(): BaseResponse<Any> {
    return apiService4.getPlanExclusiveDosage("")
}

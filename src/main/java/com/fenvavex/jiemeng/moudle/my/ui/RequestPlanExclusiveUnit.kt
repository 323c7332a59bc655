/*
 * Suspending request for the plan's exclusive unit through apiService4. CourseDataHandler passes
 * it to postNet by reference, and its data may be null.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import app.network2.BaseResponse
import com.fenvavex.jiemeng.bean.PlanExclusiveUnitBean
import me.hgj.jetpackmvvm.demo.app.network.apiService4

internal suspend fun requestPlanExclusiveUnit(): BaseResponse<PlanExclusiveUnitBean?> {
    return apiService4.getPlanExclusiveUnit("")
}

/*
 * Handles the reply to an earlier request. On the success code it requests the plan's exclusive
 * unit and gives that reply to PlanUnitResultHandler; any other code only shows a failure toast.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import app.ext.showToast
import app.network2.BaseResponse
import com.fenvavex.jiemeng.utils.SystemNetAPIManager

internal class CourseDataHandler(private val activity: DayPlanPrefaceDetailsActivity) : Function1<BaseResponse<Any>, Unit> {
    override fun invoke(data: BaseResponse<Any>) {
        if (data.responseCode == "E00000000") {
            SystemNetAPIManager.instance.postNet(::requestPlanExclusiveUnit, PlanUnitResultHandler(activity))
        } else {
            showToast(activity, "操作失败")
        }
    }
}

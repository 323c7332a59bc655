/*
 * Routes the plan-change review response to the next activity.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.jiemeng.bean.ReviewState
import com.fenvavex.jiemeng.moudle.plan.ui.PlanMakeActivity
import com.fenvavex.jiemeng.moudle.plan.ui.PlanShowActivity
import app.network2.BaseResponse

class ChangePlanResultHandler(private val fragment: Dictionary2Fragment) : (BaseResponse<ReviewState>) -> Unit {
    override fun invoke(data: BaseResponse<ReviewState>) {
        // Any response code other than E00000000 returns here without opening anything.
        if (data.responseCode != "E00000000") {
            return
        }
        // State 2 opens PlanMakeActivity with an empty string and 1; every other state opens
        // PlanShowActivity with the fragment's mIdsAll value turned to a string.
        if (data.responseData.state == 2) {
            PlanMakeActivity.start(fragment.mActivity, "", 1)
        } else {
            PlanShowActivity.start(fragment.mActivity, Dictionary2Fragment.getMIdsAllOf(fragment).toString())
        }
    }
}

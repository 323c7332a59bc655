/*
 * When responseCode matches the compared code, this toasts a confirmation and calls the view
 * model's studyAlarmGet; any other code does nothing.
 */
package com.fenvavex.jiemeng.moudle.my

import app.ext.showToast
import app.network2.BaseResponse

class CancelCalendarSuccessHandler(private val fragment: MyWithNewFragment) : (BaseResponse<Any>) -> Unit {
    public override fun invoke(it: BaseResponse<Any>) {
                if (it.responseCode=="E00000000"){
                    showToast(fragment.requireContext(),"取消提醒成功")
                    fragment.mViewModel.studyAlarmGet()
                }
            }
}

/*
 * Turns a failed request's AppException into a toast on the subscribe activity by handing its
 * errCode and errorMsg to showToastWithCheckToken.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException
import app.ext.showToastWithCheckToken

/**
 * 课程信息获取
 */
class CourseInfoErrorObserver(private val activity: CourseSubscribeActivity) :
    (AppException) -> Unit {

    override fun invoke(it: AppException) {
        activity.showToastWithCheckToken(it.errCode, it.errorMsg)
    }


}

/*
 * Hides the lecture icon and its label and dismisses the course popup when loading the course
 * referral fails, so no stale entry stays on screen.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.view.View
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 课程浮窗错误观察者
 */
class CourseRefererErrorObserver(
    private val zitieActivity: ZitieActivity
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        val binding = zitieActivity.mViewBind
        binding.ivJiangjie.visibility = View.GONE
        binding.tvJiangjie.visibility = View.GONE
        ZitieActivity.getRefererPopupWindow(zitieActivity)?.safeDismiss()
    }
}

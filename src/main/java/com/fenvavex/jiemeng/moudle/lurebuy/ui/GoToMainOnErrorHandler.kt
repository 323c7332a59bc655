/*
 * Error callback for the pay activity that ignores the AppException's content and sends the user
 * to the main screen, then finishes this activity.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.mvvmlibrary.network.AppException

class GoToMainOnErrorHandler(private val activity: LurebuyWithSeniorPayActivity) :
    (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        goToMainOnError(p1)
    }

    private fun goToMainOnError(it: AppException) {
        MyToolUtils.goToMainActivity(activity)
        activity.finish()
    }
}

/*
 * Shows the errorMsg of the AppException as a toast on the activity when fetching the IM token
 * fails.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import app.ext.showToast
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 获取 IM token 失败时展示错误提示
 */
class ImTokenErrorObserver(private val activity: OneToOneActivity) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        showError(it)
    }

    private fun showError(it: AppException) {
        showToast(activity, it.errorMsg)
    }
}

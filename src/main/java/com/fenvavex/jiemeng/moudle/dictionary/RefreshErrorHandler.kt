/*
 * Acts as an (AppException) -> Unit callback that forwards each error's code and message to
 * showToastWithCheckToken on the owning fragment.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 统一网络错误提示
 */
class RefreshErrorHandler(private val outer: Dictionary2Fragment) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showError(it)
    }

    private fun showError(it: AppException) {
        // 错误 Toast
        with(outer) {
            showToastWithCheckToken(
                it.errorCode,
                it.errorMsg
            )
        }
    }
}

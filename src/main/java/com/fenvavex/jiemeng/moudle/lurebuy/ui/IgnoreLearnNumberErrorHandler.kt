/*
 * Singleton error callback that drops any AppException it receives; nothing is shown or changed on
 * screen.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.mvvmlibrary.network.AppException

object IgnoreLearnNumberErrorHandler : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        ignoreLearnNumberError(p1)
    }

    private fun ignoreLearnNumberError(it: AppException) {
        // we don't care about this error
    }
}

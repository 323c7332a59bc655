/*
 * Acts as a function that takes an AppException and discards it without any effect.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.mvvmlibrary.network.AppException

object CollectAuthorRefreshErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}

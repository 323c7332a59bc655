/*
 * Lets an AppException callback be passed as a Kotlin function by forwarding each exception to
 * handleError.
 */
package com.fenvavex.jiemeng.moudle.dictionary

import com.fenvavex.mvvmlibrary.network.AppException

object WeekUpgradeErrorHandler : Function1<AppException, Unit> {
    override operator fun invoke(p1: AppException) {
        handleError(p1)
    }

    fun handleError(it: AppException) {
    }
}

/*
 * Acts as a function that receives an AppException and does nothing with it.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import com.fenvavex.mvvmlibrary.network.AppException

object CollectAuthorErrorHandler : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}

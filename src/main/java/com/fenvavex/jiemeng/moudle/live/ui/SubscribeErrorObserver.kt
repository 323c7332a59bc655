/*
 * Receives an AppException and ignores it, so nothing is shown when it fails.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

object SubscribeErrorObserver : (AppException) -> Unit {

    override fun invoke(it: AppException) {

    }
}

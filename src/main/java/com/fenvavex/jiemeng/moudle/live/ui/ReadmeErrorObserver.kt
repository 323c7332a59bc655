/*
 * Accepts an AppException and does nothing with it, so the failure passes silently.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

object ReadmeErrorObserver : (AppException) -> Unit {

    override fun invoke(it: AppException) {

    }
}

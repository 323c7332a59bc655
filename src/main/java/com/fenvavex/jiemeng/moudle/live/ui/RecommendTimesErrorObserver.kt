/*
 * Takes an AppException and drops it, so a failure here changes nothing on screen.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

object RecommendTimesErrorObserver : (AppException) -> Unit {

    override fun invoke(it: AppException) {

    }
}

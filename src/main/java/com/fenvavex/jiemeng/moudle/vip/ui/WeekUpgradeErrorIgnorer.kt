/*
 * Error callback for the week-upgrade request that silently discards the exception.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

object WeekUpgradeErrorIgnorer : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}

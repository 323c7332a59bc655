/*
 * Error callback for block-info loading that silently discards the exception.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

object BlockInfoErrorIgnorer : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}

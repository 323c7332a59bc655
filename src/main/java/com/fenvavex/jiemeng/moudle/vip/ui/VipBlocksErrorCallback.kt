/*
 * Swallows a failed blocks request, so the screen keeps its current content.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

internal object VipBlocksErrorCallback : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}

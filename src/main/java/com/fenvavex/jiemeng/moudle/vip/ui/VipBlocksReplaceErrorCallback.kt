/*
 * Ignores a failed block-replacement request, so ztAdapter keeps its current contents.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.mvvmlibrary.network.AppException

internal object VipBlocksReplaceErrorCallback : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}

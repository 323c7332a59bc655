/*
 * Error handler that hides the clReferer block when a load fails, without reading the error
 * itself.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.view.View
import com.fenvavex.mvvmlibrary.network.AppException

class HideReferer(private val activity: SingleWordDetailsActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) = hideReferer(it)

    private fun hideReferer(it: AppException) {
        activity.mViewBind.clReferer.visibility = View.GONE
    }
}

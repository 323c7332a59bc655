/*
 * Reports a load failure by passing its error code and message to showToastWithCheckToken.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import app.ext.showToastWithCheckToken
import com.fenvavex.mvvmlibrary.network.AppException

class ShowLoadError(private val activity: SingleWordDetailsActivity) : (AppException) -> Unit {
    override fun invoke(it: AppException) = showLoadError(it)

    private fun showLoadError(it: AppException) {
        showToastWithCheckToken(activity, it.errorCode, it.errorMsg)
    }
}

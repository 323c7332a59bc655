package com.fenvavex.jiemeng.moudle.jizi.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * Lambda to handle popup error
 */
object PopupErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        handlePopupError(error)
    }

    /**
     * Does nothing, so a failed popup request leaves the screen unchanged.
     */
    private fun handlePopupError(error: AppException) {
        // Silent failure for popup data
    }
}

/*
 * Passes an AppException through the invoke operator to a private handler, so the object can be
 * called like a function.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

object MiniOrderErrorHandler {

    operator fun invoke(it: AppException){
        handleError(it)
    }

    private fun handleError(it: AppException) {

    }
}

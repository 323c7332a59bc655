package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * A singleton with no state: nothing is shown and nothing is retried.
 */
object IgnoreErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ignoreError(it)
    }

    private fun ignoreError(it: AppException) {
        // Errors while loading the product list are ignored
    }
}

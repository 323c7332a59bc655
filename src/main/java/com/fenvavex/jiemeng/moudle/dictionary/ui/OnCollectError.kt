/*
 * Handles a failed favorite request by doing nothing with the error.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import com.fenvavex.mvvmlibrary.network.AppException

object OnCollectError: (AppException) -> Unit {
    override fun invoke(p1: AppException) {

    }

}

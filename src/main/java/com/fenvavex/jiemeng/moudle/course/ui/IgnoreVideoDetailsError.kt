/*
 * Error callback that discards any AppException, with no state change or message.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.mvvmlibrary.network.AppException

object IgnoreVideoDetailsError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // errors are ignored
    }
}

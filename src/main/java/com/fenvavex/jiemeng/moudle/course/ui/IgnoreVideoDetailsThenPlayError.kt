/*
 * Same no-op error handler: each AppException passed in is dropped.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.mvvmlibrary.network.AppException

object IgnoreVideoDetailsThenPlayError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // errors are ignored
    }
}

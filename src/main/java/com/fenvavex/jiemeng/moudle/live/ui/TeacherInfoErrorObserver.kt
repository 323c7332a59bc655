/*
 * Takes an AppException and discards it, so no UI change follows a failure.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

object TeacherInfoErrorObserver : (AppException) -> Unit {

    override fun invoke(it: AppException) {

    }
}

/*
 * Stateless singleton taking an AppException; its empty invoke body leaves the UI untouched.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.mvvmlibrary.network.AppException

// Errors are ignored.
object CourseDetailIgnoreAddCollectError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}

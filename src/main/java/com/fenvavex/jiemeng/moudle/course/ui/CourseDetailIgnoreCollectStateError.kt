/*
 * Stateless singleton taking an AppException; invoke returns at once without reading the
 * exception.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.mvvmlibrary.network.AppException

// Errors are ignored.
object CourseDetailIgnoreCollectStateError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}

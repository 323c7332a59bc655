/*
 * Stateless singleton taking an AppException; invoke has no body, so nothing changes on screen.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.mvvmlibrary.network.AppException

// Errors are ignored.
object CourseDetailIgnoreCancelCollectError : (AppException) -> Unit  {
    override fun invoke(it: AppException) {
    }
}

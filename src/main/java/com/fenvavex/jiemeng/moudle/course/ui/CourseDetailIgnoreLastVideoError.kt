/*
 * Stateless singleton taking an AppException; its invoke neither logs nor updates any view.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.mvvmlibrary.network.AppException

// Errors are ignored.
object CourseDetailIgnoreLastVideoError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}

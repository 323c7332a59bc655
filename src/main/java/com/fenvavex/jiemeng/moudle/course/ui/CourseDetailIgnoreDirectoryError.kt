/*
 * Stateless singleton taking an AppException; with an empty invoke, no message or retry follows.
 */
package com.fenvavex.jiemeng.moudle.course.ui

import com.fenvavex.mvvmlibrary.network.AppException

// Errors are ignored.
object CourseDetailIgnoreDirectoryError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}

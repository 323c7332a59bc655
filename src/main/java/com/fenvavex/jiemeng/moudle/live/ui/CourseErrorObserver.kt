/*
 * Receives an AppException from a failed recommended-course load and discards it, because
 * ignoreError has an empty body.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * 获取推荐课程失败时忽略
 */
object CourseErrorObserver : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        ignoreError(it)
    }

    private fun ignoreError(it: AppException) {
    }
}

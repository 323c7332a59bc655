/*
 * Handles a failed comment-list request by doing nothing with the AppException it receives.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.mvvmlibrary.network.AppException

// 评论列表API失败
object CommentErrorHandler : (AppException) -> Unit {
    override fun invoke(error: AppException) {

    }
}

/*
 * Ignores any review-list load failure and does nothing; NO_OP holds one shared instance for
 * reuse.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import com.fenvavex.mvvmlibrary.network.AppException

/**
 * OneToOneSubscribeActivity:评论列表加载失败的 lambda(空实现)。
 */
class ReviewListError : (AppException) -> Unit {

    override fun invoke(it: AppException) {
    }

    companion object {
        val NO_OP = ReviewListError()
    }
}

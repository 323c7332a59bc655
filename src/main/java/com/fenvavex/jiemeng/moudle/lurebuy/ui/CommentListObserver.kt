/*
 * Passes loaded comments to the payment activity so it can build its comment banner.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean

/**
 * @description 评论列表观察者
 */
class CommentListObserver(private val activity: LurebuyWithPayActivity) :
    (MutableList<CommentBean>) -> Unit {
    override fun invoke(it: MutableList<CommentBean>) {
        // An empty list leaves the banner untouched.
        if (it.isNotEmpty()) {
            activity.initCommentBannerOf(it)
        }
    }
}

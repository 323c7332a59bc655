/*
 * Forwards loaded comments to the activity's comment banner; an empty list is skipped, so the
 * banner is not updated at all.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean

/**
 * 评论加载成功处理
 */
class CommentsLoadedHandler(
    private val activity: VipDetailsWithNewActivity
) : (List<CommentBean>) -> Unit {
    override fun invoke(it: List<CommentBean>) {
        if (it.isNotEmpty()) {
            activity.setCommentBannerList(it)
        }
    }
}

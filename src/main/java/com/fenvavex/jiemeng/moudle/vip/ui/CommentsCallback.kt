/*
 * Hands loaded comments to the activity's comment banner; an empty list leaves the banner
 * untouched.
 */
package com.fenvavex.jiemeng.moudle.vip.ui

import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean

internal class CommentsCallback(
    private val activity: VipDetailsWithPayedActivity
) {
    fun showComments(it: List<CommentBean>) {
        if (it.isNotEmpty()) {
            activity.bindCommentBanner(it)
        }
    }
}

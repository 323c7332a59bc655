/*
 * Callback bound to the pay activity that hands a received comment list to the activity's comment
 * banner, skipping empty lists.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean

class CommentsHandler(private val activity: LurebuyWithSeniorPayActivity) :
    (List<CommentBean>) -> Unit {
    override fun invoke(p1: List<CommentBean>) {
        showComments(p1)
    }

    private fun showComments(it: List<CommentBean>) {
        if (it.isNotEmpty()) {
            activity.showCommentBanner(it)
        }
    }
}

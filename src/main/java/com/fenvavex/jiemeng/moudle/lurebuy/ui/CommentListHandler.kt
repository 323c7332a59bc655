/*
 * Takes a successfully loaded comment list and passes it, with the activity, to the top banner
 * setup.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import com.fenvavex.jiemeng.moudle.lurebuy.bean.CommentBean

// 成功返回的评论列表处理：顶部banner
 class CommentListHandler constructor(private val activity: LurebuyWithPay1Activity) : (List<CommentBean>) -> Unit {
    override fun invoke(comments: List<CommentBean>) {
        // An empty list skips the banner entirely.
        if (comments.isNotEmpty()) {
            //            顶部banner
            LurebuyWithPay1Activity.initCommentBannerOf(activity, comments)
        }
    }
}

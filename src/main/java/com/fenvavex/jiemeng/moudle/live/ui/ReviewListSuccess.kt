/*
 * Shows the comment title and list only when the loaded review list is non-empty, and hands a copy
 * of the list to commentAdapter. A null or empty list hides both views.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.view.View
import com.fenvavex.jiemeng.bean.ReviewBeanListBean

/**
 * OneToOneSubscribeActivity:评论列表加载成功的 lambda。
 */
class ReviewListSuccess(
    private val activity: OneToOneSubscribeActivity
) : (ReviewBeanListBean) -> Unit {
    override fun invoke(it: ReviewBeanListBean) {
        val binding = activity.binding
        val commentList = it.list

        if (commentList.isNullOrEmpty()) {
            binding.tvCommentTitle.visibility = View.GONE
            binding.rvComment.visibility = View.GONE
        } else {
            binding.tvCommentTitle.visibility = View.VISIBLE
            binding.rvComment.visibility = View.VISIBLE
            activity.commentAdapter.setList(commentList.toList())
        }
    }
}

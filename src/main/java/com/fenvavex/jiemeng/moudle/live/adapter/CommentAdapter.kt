/*
 * Binds one ReviewBean per row: the avatar is loaded through ImageLoader, name and comment go
 * straight into text views, and five star views show the rating.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.ReviewBean

/** One student review of a teacher: avatar, name, as many stars as the rating, and the comment. */
class CommentAdapter : BaseQuickAdapter<ReviewBean, BaseViewHolder>(R.layout.item_one_to_one_comment) {

    override fun convert(holder: BaseViewHolder, item: ReviewBean) {
        ImageLoader.load(context, item.avatar, holder.getView<ImageView>(R.id.iv_head))
        holder.getView<TextView>(R.id.tv_name).text = item.nickname
        holder.getView<TextView>(R.id.tv_content).text = item.comment
        // Star index i shows when i < rating: rating 3 shows stars 1-3 and hides 4-5, 0 hides all,
        // and anything above 5 still shows five.
        listOf(R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4, R.id.iv_star_5)
            .forEachIndexed { index, id -> holder.getView<ImageView>(id).isVisible = index < item.rating }
    }
}

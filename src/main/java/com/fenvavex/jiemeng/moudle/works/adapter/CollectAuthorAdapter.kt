/*
 * Binds collected authors to one fixed grid-item layout: the name always, and the avatar only when
 * the bean has one.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CollectAuthorBean
import app.image.ImageLoader

/** Grid of collected authors: avatar and name. */
class CollectAuthorAdapter : BaseQuickAdapter<CollectAuthorBean, BaseViewHolder>(R.layout.item_collect_author) {
    override fun convert(holder: BaseViewHolder, item: CollectAuthorBean) {
        holder.setText(R.id.tv, item.author)
        // A non-null avatar is loaded by URL; with null, nothing is done to the image view.
        item.avatar?.let { ImageLoader.loadImage(context, it, holder.getView(R.id.iv)) }
    }
}

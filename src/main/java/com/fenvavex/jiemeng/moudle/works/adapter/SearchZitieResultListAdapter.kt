/*
 * Binds search hits to a layout given by the caller: the cover by URL, the name, an optional
 * subtitle line and a VIP badge image.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.works.bean.ItemBean

/** The works a copybook search found: cover, name and, for a VIP work (free "0"), its badge. */
class SearchZitieResultListAdapter(layoutResId: Int, data: MutableList<ItemBean>?) :
    BaseQuickAdapter<ItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ItemBean) {
        ImageLoader.loadImage(context, item.cover_url, holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_name, item.name)
        // A null or empty subtitle removes the author line with GONE; the text is still set after
        // it.
        holder.setGone(R.id.tv_author, item.subtitle.isNullOrEmpty())
        holder.setText(R.id.tv_author, item.subtitle)
        // Only free "0" shows the badge. Any other value, null included, makes it INVISIBLE, so it
        // keeps its space.
        holder.setVisible(R.id.iv_vip_tips, item.free == "0")
    }
}

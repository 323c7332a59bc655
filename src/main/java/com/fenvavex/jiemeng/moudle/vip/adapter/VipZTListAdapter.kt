/*
 * Binds each BlockInfoList's data to item_vip_zt_list, putting name into tv_name, author into
 * tv_tips and cover_url into iv_img.
 */
package com.fenvavex.jiemeng.moudle.vip.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList

/** The member copybooks (item_vip_zt_list): cover, name, author. */
class VipZTListAdapter : BaseQuickAdapter<BlockInfoList, BaseViewHolder>(R.layout.item_vip_zt_list) {
    override fun convert(holder: BaseViewHolder, item: BlockInfoList) {
        holder.setText(R.id.tv_name, item.data.name)
        holder.setText(R.id.tv_tips, item.data.author)
        // No other cover field is tried here; a null cover_url loads an empty string.
        ImageLoader.loadImage(context, item.data.cover_url ?: "", holder.getView<ImageView>(R.id.iv_img))
    }
}

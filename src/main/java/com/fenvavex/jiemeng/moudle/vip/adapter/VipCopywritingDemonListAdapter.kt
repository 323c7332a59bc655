/*
 * Binds each BlockInfoList's data to one demonstration row. The caller supplies the layout id, so
 * that layout must contain tv_name, tv_author and iv_img.
 */
package com.fenvavex.jiemeng.moudle.vip.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfoList

/** The member copybook demonstrations (item_vip_copywriting_demon_list): cover, name, author. */
class VipCopywritingDemonListAdapter(layoutResId: Int, data: MutableList<BlockInfoList>) :
    BaseQuickAdapter<BlockInfoList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BlockInfoList) {
        holder.setText(R.id.tv_name, item.data.name)
        holder.setText(R.id.tv_author, item.data.author)
        // The image source falls back from cover_url to copy_img and then to an empty string, so
        // loadImage always gets a non-null string.
        ImageLoader.loadImage(context, item.data.cover_url ?: item.data.copy_img ?: "", holder.getView<ImageView>(R.id.iv_img))
    }
}

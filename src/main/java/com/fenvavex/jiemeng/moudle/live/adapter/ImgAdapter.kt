package com.fenvavex.jiemeng.moudle.live.adapter

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.github.piasy.biv.view.BigImageView

/** Shows each image url of a course or camp introduction at full width (item_img is a BigImageView). */
class ImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img) {

    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as BigImageView).showImage(Uri.parse(item))
    }
}

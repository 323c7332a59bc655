/*
 * Shows each url as one full-width BigImageView row, found by the id iv inside item_img_list.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.github.piasy.biv.view.BigImageView

/** A teacher's introduction images, one full-width image per url. */
class ImgListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img_list) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // Uri.parse does no validation; the string reaches the view as given.
        holder.getView<BigImageView>(R.id.iv).showImage(Uri.parse(item))
    }
}

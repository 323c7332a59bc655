/*
 * Draws each video row from its bean alone, so moving the outline means changing isSelected on the
 * beans and binding the rows again.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean

/** The writing videos of the picked glyph: cover, VIP badge unless free ("1"), the playing one outlined. */
class CopywritingWordVideoListAdapter(layoutResId: Int, data: MutableList<SingleWordVideoBean>?) :
    BaseQuickAdapter<SingleWordVideoBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SingleWordVideoBean) {
        ImageLoader.loadImage(context, item.cover, holder.getView<ImageView>(R.id.iv_img))
        // Any free value other than exactly "1" shows the VIP badge, including the empty default.
        holder.setVisible(R.id.iv_vip_tips, item.free != "1")
        holder.setVisible(R.id.v_img_stroke, item.isSelected)
    }
}

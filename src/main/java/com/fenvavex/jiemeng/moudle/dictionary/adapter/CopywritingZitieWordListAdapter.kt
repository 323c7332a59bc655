/*
 * Draws glyph cells from WordBean, reading only its two images and the selectd flag, which
 * controls the outline on each bind.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.WordBean

/** The glyphs of a copybook page: glyph image, the picked one (selectd) outlined. */
class CopywritingZitieWordListAdapter(layoutResId: Int, data: MutableList<WordBean>?) :
    BaseQuickAdapter<WordBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: WordBean) {
        // Uses the colour image when there is one; when color_image is "" the clear image loads
        // instead.
        ImageLoader.loadImage(context, item.color_image.ifEmpty { item.clear_image }, holder.getView<ImageView>(R.id.iv_img))
        holder.setVisible(R.id.v_img_stroke, item.selectd)
        holder.setGone(R.id.iv_vip_tips, true)
    }
}

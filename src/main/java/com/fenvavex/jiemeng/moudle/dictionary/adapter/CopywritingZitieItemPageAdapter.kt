/*
 * Draws each page row only from its bean: img gives the thumbnail, page gives the number label and
 * isSelected gives the outline, so a row changes only when it is bound again.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.dictionary.bean.CopywritingZitiePageBean

/** The pages of a copybook under its video lessons: thumbnail and page number, the picked one outlined. */
class CopywritingZitieItemPageAdapter(layoutResId: Int, data: MutableList<CopywritingZitiePageBean>?) :
    BaseQuickAdapter<CopywritingZitiePageBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CopywritingZitiePageBean) {
        ImageLoader.loadImage(context, item.img, holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_number, item.page)
        holder.setVisible(R.id.v_img_stroke, item.isSelected)
        // The collect icon is hidden on every row, whatever the item holds.
        holder.setGone(R.id.iv_collect, true)
    }
}

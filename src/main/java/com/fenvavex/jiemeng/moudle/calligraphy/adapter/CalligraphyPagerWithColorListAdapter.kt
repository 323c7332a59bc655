/*
 * Binds each paper of one colour to a cell: Glide loads its oss_url picture, and the cell's
 * background, showing around a small padding, marks the selected paper.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPagerImg

/** The papers of one colour; the chosen one framed. */
class CalligraphyPagerWithColorListAdapter(layoutResId: Int, data: MutableList<CalligraphyPagerImg>) :
    BaseQuickAdapter<CalligraphyPagerImg, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CalligraphyPagerImg) {
        // Each bind starts a new load, so a recycled cell's picture is replaced by the bound
        // item's own.
        Glide.with(context).load(item.oss_url).into(holder.getView<ImageView>(R.id.iv_img))
        // The chosen item is framed in red.
        holder.itemView.setPadding(4, 4, 4, 4)
        // isSelected is only read here; after it is changed, the affected rows must be notified or
        // the border stays where it was.
        holder.itemView.setBackgroundColor(if (item.isSelected) Color.parseColor("#C8102E") else Color.TRANSPARENT)
    }
}

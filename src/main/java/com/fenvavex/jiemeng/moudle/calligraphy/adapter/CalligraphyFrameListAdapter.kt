package com.fenvavex.jiemeng.moudle.calligraphy.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyFrameBean

/** The frames of one kind, by their icons; the chosen one framed. */
class CalligraphyFrameListAdapter(layoutResId: Int, data: MutableList<CalligraphyFrameBean>) :
    BaseQuickAdapter<CalligraphyFrameBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CalligraphyFrameBean) {
        Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.iv_img))
        // The chosen item is framed in red.
        holder.itemView.setPadding(4, 4, 4, 4)
        holder.itemView.setBackgroundColor(if (item.isSelected) Color.parseColor("#C8102E") else Color.TRANSPARENT)
    }
}

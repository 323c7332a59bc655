/*
 * Binds each lining colour to a swatch cell, filling the v_color view with the item's colour
 * string and showing the selected swatch through the cell's background.
 */
package com.fenvavex.jiemeng.moudle.calligraphy.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.calligraphy.bean.CalligraphyPegerWithChenxianColorBean

/** The lining colours as swatches; the chosen one framed. */
class CalligraphyPagerWithChenxianListAdapter(layoutResId: Int, data: MutableList<CalligraphyPegerWithChenxianColorBean>) :
    BaseQuickAdapter<CalligraphyPegerWithChenxianColorBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CalligraphyPegerWithChenxianColorBean) {
        // Color.parseColor throws IllegalArgumentException on a string it can't read as a colour,
        // so color must hold one such as "#RRGGBB".
        holder.setBackgroundColor(R.id.v_color, Color.parseColor(item.color))
        holder.itemView.setPadding(4, 4, 4, 4)
        // Both branches set a colour because cells are recycled; without the transparent case a
        // reused cell would keep another item's border.
        holder.itemView.setBackgroundColor(if (item.isSelected) Color.parseColor("#C8102E") else Color.TRANSPARENT)
    }
}

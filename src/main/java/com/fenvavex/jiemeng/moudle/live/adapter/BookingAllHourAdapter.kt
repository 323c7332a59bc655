/*
 * Renders one hour as a pill whose border, fill and text color mark it as full, selected or free,
 * labeled with the hour from toHMSStyle followed by ":00".
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Hour
import com.fenvavex.jiemeng.utils.toHMSStyle

class BookingAllHourAdapter : BaseQuickAdapter<Hour, BaseViewHolder>(R.layout.item_all_hour) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Hour) {
        val stv = holder.getView<SuperTextView>(R.id.stv)
        // Full is checked first, so an hour that is both full and selected still gets the faded
        // full look. The stroke #00000000 has zero alpha, which hides the border in the full and
        // free states.
        if (item.isFull()) {
            stv.setStrokeColor(Color.parseColor("#00000000"))
            stv.setSolid(Color.parseColor("#99FFFFFF"))
            stv.setTextColor(Color.parseColor("#662D2E2F"))
        } else if (item.isSelected()) {
            stv.setStrokeColor(Color.parseColor("#AA7431"))
            stv.setSolid(Color.parseColor("#33E4BC7E"))
            stv.setTextColor(Color.parseColor("#AA7431"))
        } else {
            stv.setStrokeColor(Color.parseColor("#00000000"))
            stv.setSolid(Color.parseColor("#FFFFFF"))
            stv.setTextColor(Color.parseColor("#000000"))
        }
        // For example, hour 9 shows toHMSStyle(9) followed by ":00".
        stv.text = "${item.hour.toHMSStyle()}:00"
    }
}

/*
 * Renders one selectable time slot for course booking. A full slot shows a fixed label in grey.
 * Otherwise the card is highlighted by selection and shows the slot's start-to-end range. Every
 * branch sets background, color and text, so a reused holder keeps nothing from its previous row.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Hour
import com.fenvavex.jiemeng.utils.toHMSStyle

class BookingCourseSelectTimeAdapter : BaseQuickAdapter<Hour, BaseViewHolder>(R.layout.item_booking_select_time) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Hour) {

        val tv = holder.getView<AppCompatTextView>(R.id.tv)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)


        if (!item.isFull()) {
            if (item.isSelected()) {
                cl.background = ContextCompat.getDrawable(context, R.drawable.bg_booking_selected)
                tv.setTextColor(Color.parseColor("#AA7431"))
            } else {
                cl.background = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_ffffff_corners8)
                tv.setTextColor(Color.parseColor("#000000"))
            }
            // Example: a 60-minute slot at hour 9 gives toHMSStyle(9):00-toHMSStyle(10):00, and a
            // 30-minute slot at hour 9 gives toHMSStyle(9):00-toHMSStyle(9):30.
            if (item.duration == 60) {
                tv.text = "${item.hour.toHMSStyle()}:00-${
                    (item.hour + 1).toHMSStyle()
                }:00"
            } else {
                // slot ends within the same hour, the duration gives the end minute
                tv.text = "${item.hour.toHMSStyle()}:00-${item.hour.toHMSStyle()}:${item.duration}"
            }
        } else {
            // A full slot ignores isSelected and shows no time range at all.
            cl.background = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_ffffff_corners8)
            tv.setTextColor(Color.parseColor("#662D2E2F"))
            tv.text = "已满"
        }


    }
}

/*
 * Renders one bookable time slot per BookingTimeBean row; BaseQuickAdapter calls convert for each
 * row it binds. A slot's look comes from two flags: isFull wins and shows a fixed 已满 label, and
 * otherwise isSelected picks a highlighted or a plain background and text color. A slot that is
 * not full shows an hour range built from hours and duration.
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
import com.fenvavex.jiemeng.bean.BookingTimeBean
import com.fenvavex.jiemeng.utils.toHMSStyle

class BookingSelectTimeAdapter :
    BaseQuickAdapter<BookingTimeBean, BaseViewHolder>(R.layout.item_booking_select_time) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BookingTimeBean) {
        val tv = holder.getView<AppCompatTextView>(R.id.tv)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        // Every branch sets both the background and the text color because row views are recycled,
        // and a branch that skipped one would keep the previous row's look.
        cl.run {
            if (item.isFull) {
                setBackground(
                    ContextCompat.getDrawable(
                        this@BookingSelectTimeAdapter.context,
                        R.drawable.shape_ffffff_ffffff_corners8
                    )
                )
                tv.setTextColor(Color.parseColor("#662D2E2F"))
                tv.setText("已满")
            } else {
                if (item.isSelected) {
                    setBackground(
                        ContextCompat.getDrawable(
                            this@BookingSelectTimeAdapter.context,
                            R.drawable.bg_booking_selected
                        )
                    )
                    tv.setTextColor(Color.parseColor("#AA7431"))
                } else {
                    setBackground(
                        ContextCompat.getDrawable(
                            this@BookingSelectTimeAdapter.context,
                            R.drawable.shape_ffffff_ffffff_corners8
                        )
                    )
                    tv.setTextColor(Color.parseColor("#000000"))
                }
                // A 60-minute slot runs to the next hour: hours 9 gives
                // toHMSStyle(9):00-toHMSStyle(10):00. Any other duration stays inside the hour:
                // hours 9 with duration 30 gives toHMSStyle(9):00-toHMSStyle(9):30.
                if (item.duration == 60) {
                    tv.setText("${toHMSStyle(item.hours)}:00-${toHMSStyle(item.hours + 1)}:00")
                } else {
                    tv.setText("${toHMSStyle(item.hours)}:00-${toHMSStyle(item.hours)}:${item.duration}")
                }
            }
        }
    }
}

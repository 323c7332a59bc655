/*
 * Binds each Duration as "N分钟" text with one of three looks: selected, unselectable or normal;
 * BookingCourseSelectDurationAdapter reuses it unchanged.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Duration

/** The lesson lengths to book, "N分钟" each; the selected one in gold on the selected background. */
open class BookingSelectDurationAdapter :
    BaseQuickAdapter<Duration, BaseViewHolder>(R.layout.item_booking_select_duration) {

    override fun convert(holder: BaseViewHolder, item: Duration) {
        val tv = holder.getView<AppCompatTextView>(R.id.tv)
        tv.text = "${item.duration}分钟"
        // selected wins over is_selectable: a selected item is gold even when is_selectable is 0.
        if (item.selected) {
            tv.background = ContextCompat.getDrawable(context, R.drawable.bg_booking_selected)
            tv.setTextColor(Color.parseColor("#AA7431"))
        } else {
            // Both branches set background and color, since a recycled view would otherwise keep
            // the previous row's look.
            tv.background = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_ffffff_corners8)
            // is_selectable 0 greys the text with 66 alpha over #2D2E2F; any other value gives
            // black.
            tv.setTextColor(Color.parseColor(if (item.is_selectable == 0) "#662D2E2F" else "#000000"))
        }
    }
}

/** The lesson lengths of a course booking. */
class BookingCourseSelectDurationAdapter : BookingSelectDurationAdapter()

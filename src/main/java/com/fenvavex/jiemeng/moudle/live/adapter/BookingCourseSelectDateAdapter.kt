/*
 * Renders one day of a course-booking calendar as a card whose background and text color show
 * whether the day is full or selected. Its text is a SpanUtils block of weekday, date and an
 * availability label. Background, color and text are all set on every call, because holders are
 * reused across rows.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import base.util.common.tool.DensityUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Time

class BookingCourseSelectDateAdapter : BaseQuickAdapter<Time, BaseViewHolder>(R.layout.item_booking_select_date) {

    override fun convert(holder: BaseViewHolder, item: Time) {

        val tv = holder.getView<AppCompatTextView>(R.id.tv)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)

        // Fullness overrides selection: a full day keeps the plain background and greyed text even
        // when isSelected is true.
        if (!item.full) {
            if (item.isSelected) {
                cl.background = ContextCompat.getDrawable(context, R.drawable.bg_booking_selected)
                tv.setTextColor(Color.parseColor("#AA7431"))
            } else {
                cl.background = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_ffffff_corners8)
                tv.setTextColor(Color.parseColor("#000000"))
            }
        } else {
            cl.background = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_ffffff_corners8)
            tv.setTextColor(Color.parseColor("#662D2E2F"))
        }

        // Weekday counts from 1 for Monday up to 7 for Sunday. Any other value yields an empty
        // first line, but the line break is kept.
        val weekDay = when (item.weekday) {
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            7 -> "周日"
            else -> ""
        }

        val result = item.date.split("-")
        // Only a date with exactly three dash-separated parts gets the compact form: parts[1], a
        // slash, then parts[2]. SpanUtils setters style the latest append, so only the day part is
        // large and bold.
        if (result.size == 3) {
            SpanUtils
                .with(tv)
                .append("$weekDay\n")
                .append("${result[1]}/")
                .append("${result[2]}\n")
                .setFontSize(DensityUtils.dp(18.0f))
                .setBold()
                .append(if (!item.full) "可约" else "约满")
                .create()
        } else {
            // Any other date string is shown whole on its own line, with no size or weight change.
            SpanUtils
                .with(tv)
                .append("$weekDay\n")
                .append("${item.date}\n")
                .append(if (!item.full) "可约" else "约满")
                .create()
        }
    }
}

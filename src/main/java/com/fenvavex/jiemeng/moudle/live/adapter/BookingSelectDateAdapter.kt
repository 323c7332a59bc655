/*
 * Renders one day of a business-time booking calendar from a BusinessTime item. It uses the same
 * card styling and the same weekday, date and availability text as the course date picker, over a
 * different item type. Background, text color and spanned text are set on every bind, so a reused
 * holder carries nothing from its last row.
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
import com.fenvavex.jiemeng.bean.BusinessTime

class BookingSelectDateAdapter : BaseQuickAdapter<BusinessTime, BaseViewHolder>(R.layout.item_booking_select_date) {

    override fun convert(holder: BaseViewHolder, item: BusinessTime) {

        val tv = holder.getView<AppCompatTextView>(R.id.tv)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)

        // Selection is shown only for days that are not full; a full day is greyed regardless of
        // isSelected.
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

        // Maps 1 to Monday through 7 to Sunday. Other values leave the weekday line blank but keep
        // its line break.
        val weekDay=when (item.weekday) {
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
        // The month/day form needs exactly three parts after splitting on "-". The large bold
        // style attaches to the day part, which is the latest append before the setters, while the
        // month and slash stay plain.
        if (result.size==3){
            SpanUtils
                    .with(tv)
                    .append("$weekDay\n")
                    .append("${result[1]}/")
                    .append("${result[2]}\n")
                    .setFontSize(DensityUtils.dp(18.0f))
                    .setBold()
                    .append(if (!item.full) "可约" else "约满")
                    .create()
        }else{
            // A date that does not split into three parts is printed unchanged, followed by the
            // availability label.
            SpanUtils
                    .with(tv)
                    .append("$weekDay\n")
                    .append("${item.date}\n")
                    .append(if (!item.full) "可约" else "约满")
                    .create()
        }
    }
}

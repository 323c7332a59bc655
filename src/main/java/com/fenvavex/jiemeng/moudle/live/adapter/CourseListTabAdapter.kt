package com.fenvavex.jiemeng.moudle.live.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseListTab

/** A course card's tags: "starting soon" (type 1) in red, "small class" (type 2) in gold, labels (type 3) in grey. */
class CourseListTabAdapter : BaseQuickAdapter<CourseListTab, BaseViewHolder>(R.layout.item_live_course_tag) {

    override fun convert(holder: BaseViewHolder, item: CourseListTab) {
        val tv = holder.itemView as TextView
        tv.text = item.name ?: item.content
        tv.setTextColor(
            when (item.type) {
                1 -> Color.parseColor("#D90909")
                2 -> Color.parseColor("#AA7431")
                else -> Color.parseColor("#666666")
            }
        )
    }
}

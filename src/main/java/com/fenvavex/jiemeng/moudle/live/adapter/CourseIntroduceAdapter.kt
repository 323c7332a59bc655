/*
 * Binds one CourseInfo into a course card showing the cover, title, description, lesson count, a
 * styled price line and an optional trial tip.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseInfo
import com.blankj.utilcode.util.ConvertUtils

class CourseIntroduceAdapter :
    BaseQuickAdapter<CourseInfo, BaseViewHolder>(R.layout.item_course_introduct) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CourseInfo) {
        val stvTip = holder.getView<SuperTextView>(R.id.stv_tip)
        holder.getView<SuperTextView>(R.id.stv_img).setUrlImage(item.cover_url)
        holder.getView<TextView>(R.id.tv_title).text = item.course_name
        holder.getView<TextView>(R.id.tv_des).text = item.desc
        holder.getView<SuperTextView>(R.id.stv_num).text = "共${item.num}课时"
        // Each SpanUtils setter styles the segment appended just before it. The currency sign gets
        // color only, the price gets color plus 18dp bold, and the space-prefixed regular_price
        // gets its own color and a strikethrough.
        SpanUtils
            .with(holder.getView<TextView>(R.id.tv_price))
            .append("￥").setForegroundColor(Color.parseColor("#D90909")).append(item.price.toString())
            .setFontSize(ConvertUtils.dp2px(18f), false).setForegroundColor(Color.parseColor("#D90909")).setBold().append(" ${item.regular_price}")
            .setForegroundColor(Color.parseColor("#B2AA7431")).setStrikethrough()
            .create()
        // The tip shows trial_txt only when trial_state is 1; any other value sets GONE, so the
        // tip takes no layout space.
        if (item.trial_state == 1) {
            stvTip.text = item.trial_txt
            stvTip.visibility = View.VISIBLE
        } else {
            stvTip.visibility = View.GONE
        }
    }
}

/*
 * Binds each AppointSimple into a numbered row showing the session date, its weekday, its
 * start-to-end clock time and a coloured state label. Times arrive in seconds and are scaled to
 * milliseconds before being formatted with TimeUtils. The label text depends on both the item's
 * state and the isTeacher flag given to the constructor.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.AppointSimple
import com.blankj.utilcode.util.TimeUtils

class MiniClassSubscribeDateAdapter(private val isTeacher:Boolean) :
    BaseQuickAdapter<AppointSimple, BaseViewHolder>(R.layout.item_mini_class_subscribe_date) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AppointSimple) {

        // layoutPosition is zero-based, so the first row shows 1.
        holder.getView<TextView>(R.id.tv_num).text = "${holder.layoutPosition + 1}"
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvState = holder.getView<TextView>(R.id.tv_state)

        // start_time and end_time are in seconds, and TimeUtils expects milliseconds, so 60
        // becomes 60000.
        val staTime = item.start_time * 1000
        val endTime = item.end_time * 1000
        val format = TimeUtils.getSafeDateFormat("HH:mm")
        // Only the start time supplies the date and weekday, so a session that runs past midnight
        // still shows the day it started.
        val strDate = "${TimeUtils.millis2String(staTime, TimeUtils.getSafeDateFormat("MM月dd日"))} ${TimeUtils.getChineseWeek(staTime)}"
        val strTime =
            "${TimeUtils.millis2String(staTime, format)} - ${TimeUtils.millis2String(endTime, format)}"
        tvTime.text = "$strDate  $strTime"
        // Each branch both sets the colour and yields the text, so a recycled holder never keeps
        // the previous row's colour.
        val text=when (item.state) {
            0 -> {
                tvState.setTextColor(Color.parseColor("#AA7431"))
                if (isTeacher)"待教学" else "待上课"
            }
            1 -> {
                tvState.setTextColor(Color.parseColor("#AA7431"))
                "进行中"
            }
            2 -> {
                tvState.setTextColor(Color.parseColor("#992D2E2F"))
                "已结束"
            }
            3 -> {
                tvState.setTextColor(Color.parseColor("#992D2E2F"))
                "已取消"
            }

            4 ->{
                tvState.setTextColor(Color.parseColor("#D90909"))
                // For state 4 a teacher gets an empty label, so the view is blank but still
                // coloured.
                if (isTeacher) "" else "去预约"
            }
            else -> {
                tvState.setTextColor(Color.parseColor("#D90909"))
                "未知状态"
            }
        }
        tvState.text=text
    }
}

/*
 * Binds one Appoint into a row of the today-bookings list, showing the course picture and title,
 * the other party's avatar and name, a status label and a time range. It uses the same is_teacher
 * switch as the student list and adds a relative date. The start's month and day are compared with
 * the device's current date and replaced by 今天 when they match.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.blankj.utilcode.util.TimeUtils
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner
import app.image.ImageLoader

class BookingTodayAdapter : BaseQuickAdapter<Appoint, BaseViewHolder>(R.layout.item_booking_today) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Appoint) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTeacherName = holder.getView<TextView>(R.id.tv_teacher_name)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val stState = holder.getView<SuperTextView>(R.id.stv_state)

        ivImg.clipRoundCorner(8.dp2px())
        ImageLoader.loadImage(context, item.course_pic, ivImg)
        holder.getView<TextView>(R.id.tv_course_name).text = item.course_title

        val sthead = holder.getView<SuperTextView>(R.id.stv_head)
        if (item.is_teacher) {
            sthead.setUrlImage(item.audience_avatar)
            tvTeacherName.text = item.audience_name
        } else {
            sthead.setUrlImage(item.teacher_avatar)
            tvTeacherName.text = item.teacher_name
        }
        when (item.status) {
            0 -> {
                // Only the pending state depends on the role flag: when is_teacher is true the
                // label is 待教学, otherwise 待上课.
                stState.text = if (item.is_teacher) "待教学" else "待上课"
            }
            1 -> {
                stState.text = "进行中"
            }
            2 -> {
                stState.text = "已结束"
            }
            3 -> {
                stState.text = "已取消"
            }
        }
        val st_millisecond = item.start_time * 1000L
        val et_millisecond = item.end_time * 1000L
        val dateStr = TimeUtils.millis2String(st_millisecond, TimeUtils.getSafeDateFormat("MM月dd日"))
        // Both strings use the same MM月dd日 pattern, so the check compares only the formatted month
        // and day.
        val currentDateStr = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("MM月dd日"))
        // The 今天 prefix has no trailing space while the date gets one, which gives 今天10:00-11:00
        // or MM月dd日 10:00-11:00.
        tvTime.text = (if (currentDateStr == dateStr) {
            "今天"
        } else {
            "$dateStr "
        }) + TimeUtils.millis2String(
            st_millisecond,
            TimeUtils.getSafeDateFormat("HH:mm")
        ) + "-" + TimeUtils.millis2String(
            et_millisecond,
            TimeUtils.getSafeDateFormat("HH:mm")
        )
    }
}

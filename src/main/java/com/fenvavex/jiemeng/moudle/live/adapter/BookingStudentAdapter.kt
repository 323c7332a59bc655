/*
 * Binds one Appoint booking into a row of the student-side booking list. The row shows the course
 * picture and title, the other party's avatar and name, a status label, when the booking was
 * created, and the session's time range and date. convert runs once for each bound row and reads
 * every value from the item. Timestamps arrive in seconds and are turned into milliseconds before
 * they are formatted.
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

class BookingStudentAdapter : BaseQuickAdapter<Appoint, BaseViewHolder>(R.layout.item_booking_student) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Appoint) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTeacherName = holder.getView<TextView>(R.id.tv_teacher_name)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvDate = holder.getView<TextView>(R.id.tv_date)
        val tvState = holder.getView<TextView>(R.id.tv_state)

        val tv_order_time = holder.getView(R.id.tv_order_time) as TextView
        // ctime is in seconds, and multiplying by the Long literal 1000L gives a Long millisecond
        // value, so 1,700,000,000 becomes 1,700,000,000,000 without Int overflow.
        val time1 = TimeUtils.millis2String(item.ctime * 1000L, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
        tv_order_time.text = time1

        ivImg.clipRoundCorner(8.dp2px())
        ImageLoader.loadImage(context, item.course_pic, ivImg)
        holder.getView<TextView>(R.id.tv_course_name).text = item.course_title

        val sthead = holder.getView<SuperTextView>(R.id.stv_head)
        // When is_teacher is true, the row shows the audience's avatar and name instead of the
        // teacher's.
        if (item.is_teacher) {
            sthead.setUrlImage(item.audience_avatar)
            tvTeacherName.text = item.audience_name
        } else {
            sthead.setUrlImage(item.teacher_avatar)
            tvTeacherName.text = item.teacher_name
        }

        when (item.status) {
            0 -> {
                tvState.text = "待上课"
            }
            1 -> {
                tvState.text = "进行中"
            }
            2 -> {
                tvState.text = "已结束"
            }
            3 -> {
                tvState.text = "已取消"
            }
        }
        val st_millisecond = item.start_time * 1000L
        val et_millisecond = item.end_time * 1000L
        tvTime.text = TimeUtils.millis2String(st_millisecond, TimeUtils.getSafeDateFormat("HH:mm")) + "-" + TimeUtils.millis2String(
            et_millisecond,
            TimeUtils.getSafeDateFormat("HH:mm")
        )
        // The date line joins the month and day with TimeUtils.getChineseWeek of the start time,
        // so the weekday shown follows start_time, not end_time.
        tvDate.text =
            TimeUtils.millis2String(st_millisecond, TimeUtils.getSafeDateFormat("MM月dd日")) + " " + TimeUtils.getChineseWeek(st_millisecond)
    }
}

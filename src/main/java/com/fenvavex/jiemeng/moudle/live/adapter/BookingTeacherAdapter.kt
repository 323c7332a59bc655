/*
 * Binds one Appoint booking into a teacher-side list row: the course picture, the audience
 * member's name, a status label and the start-to-end time. convert runs once for each bound row,
 * reads timestamps in seconds and formats them as milliseconds.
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

class BookingTeacherAdapter :
    BaseQuickAdapter<Appoint, BaseViewHolder>(R.layout.item_booking_teacher) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Appoint) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvCourseName = holder.getView<TextView>(R.id.tv_course_name)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val stState = holder.getView<SuperTextView>(R.id.stv_state)

        ivImg.clipRoundCorner(8.dp2px())
        ImageLoader.loadImage(context, item.course_pic, ivImg)
        // The view with id tv_course_name receives audience_name, not course_title.
        tvCourseName.text = item.audience_name
        // Status 0 reads 待教学 here, where the student list uses 待上课; statuses 1 to 3 use the same
        // labels as the other booking adapters.
        when (item.status) {
            0 -> {
                stState.text = "待教学"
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
        // Only the start carries the month and day, while the end shows just HH:mm, which gives
        // text such as MM月dd日 10:00-11:00.
        tvTime.text = TimeUtils.millis2String(st_millisecond, TimeUtils.getSafeDateFormat("MM月dd日 HH:mm")) + "-" + TimeUtils.millis2String(
            et_millisecond,
            TimeUtils.getSafeDateFormat("HH:mm")
        )
    }
}

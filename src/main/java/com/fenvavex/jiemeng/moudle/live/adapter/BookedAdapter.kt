/*
 * Binds each booked appointment row with its time range, rounded course cover, playback marker,
 * course title, the other party's avatar and name, and a status label. BaseQuickAdapter calls
 * convert for each visible row, and holders are reused, so every view is reassigned on each call.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import base.core.util.ext.view.setCornerRadius
import app.image.ImageLoader
import base.util.common.tool.TimeUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.mvvmlibrary.ext.util.dpToPx

class BookedAdapter : BaseQuickAdapter<Appoint, BaseViewHolder>(R.layout.item_booked) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Appoint) {
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        val iv_live_back = holder.getView<ImageView>(R.id.iv_live_back)
        val tv_teacher_name = holder.getView<TextView>(R.id.tv_teacher_name)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val stv_sate = holder.getView<SuperTextView>(R.id.stv_sate)

        // start_time and end_time are in seconds
        val sTime = item.start_time
        val eTime = item.end_time

        // Multiplying by a Long factor makes the millisecond product a Long even if the field is
        // an Int. The start shows month, day and time, while the end shows only the time of day,
        // joined by a dash.
        tv_time.text = TimeUtils2.formatTime(sTime * 1000.toLong(), TimeUtils2.getDateFormat("MM月dd日 HH:mm")) + "-" +
                TimeUtils2.formatTime(eTime * 1000.toLong(), TimeUtils2.getDateFormat("HH:mm"))
        // The corner radius is reapplied on every bind, using 8 converted by dpToPx.
        iv_img.setCornerRadius(8.dpToPx())
        ImageLoader.load(context, item.course_pic, iv_img)
        // TextUtils.isEmpty is true for both null and an empty string, so the replay icon shows
        // only when a link is present.
        iv_live_back.isVisible = !TextUtils.isEmpty(item.playback_link)
        holder.getView<TextView>(R.id.tv_course_name).text = item.course_title
        val stv_head = holder.getView<SuperTextView>(R.id.stv_head)
        // A viewer who is the teacher sees the audience member's avatar and name; anyone else sees
        // the teacher's.
        if (item.is_teacher) {

            stv_head.setUrlImage(item.audience_avatar)
            tv_teacher_name.text = item.audience_name
        } else {
            stv_head.setUrlImage(item.teacher_avatar)
            tv_teacher_name.text = item.teacher_name
        }
        // Status 0 gets a different label for a teacher than for others. A code outside 0..3
        // matches no branch, so the label keeps whatever text the reused holder last showed.
        when (item.status) {

            0 -> {
                stv_sate.text = if (item.is_teacher) "待教学" else "待上课"
            }
            1 -> {
                stv_sate.text = "进行中"
            }
            2 -> {
                stv_sate.text = "已结束"
            }
            3 -> {
                stv_sate.text = "已取消"
            }
        }

    }
}

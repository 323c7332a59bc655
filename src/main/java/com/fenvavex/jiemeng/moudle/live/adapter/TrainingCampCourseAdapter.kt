/*
 * Binds a training-camp lesson row: the cover and teacher avatar with rounded corners, the title,
 * the teacher name and a time range. It then styles the status badge by the tab the adapter was
 * built for. Because tabType is fixed per adapter instance, every row in one list shares the
 * finished or not-started styling, whatever the item holds. Finished rows show the playback button
 * only when the item carries a playback link.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Appoint
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import lib.base.common.ext.view.roundCorner
import app.image.ImageLoader

@SuppressLint("SetTextI18n")
class TrainingCampCourseAdapter(private val tabType: Int) : BaseQuickAdapter<Appoint, BaseViewHolder>(R.layout.item_training_camp_course){

    /**
     * Values passed as tabType; only TAB_FINISHED is compared directly.
     */
    companion object {
        const val TAB_FINISHED = 0
        const val TAB_NOT_STARTED = 1
    }

    override fun convert(holder: BaseViewHolder, item: Appoint) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val tvPlayback = holder.getView<SuperTextView>(R.id.tv_playback)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val ivTeacherAvatar = holder.getView<ImageView>(R.id.iv_teacher_avatar)
        val tvTeacherName = holder.getView<TextView>(R.id.tv_teacher_name)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val tvTime = holder.getView<TextView>(R.id.tv_time)

        // 封面
        ivCover.roundCorner(8.dp2px())
        ImageLoader.load(context, item.course_pic, ivCover)

        // 老师头像
        ivTeacherAvatar.roundCorner(8.dp2px())
        ImageLoader.load(context, item.teacher_avatar, ivTeacherAvatar)

        // 设置标题
        tvTitle.text = item.course_title

        // 设置老师姓名
        tvTeacherName.text = item.teacher_name

        // 设置时间
        // startTime/endTime 秒转毫秒后再格式化
        val startMillis = item.start_time * 1000L
        val endMillis = item.end_time * 1000L
        // The start shows month, day and time, the end only hours and minutes, so the text reads
        // as one day with a start and end time.
        val startTimeStr = DateFormat.format("M月d日 HH:mm", startMillis)
        val endTimeStr = DateFormat.format("HH:mm", endMillis)
        tvTime.text = "$startTimeStr-$endTimeStr"

        // Any tabType other than TAB_FINISHED, including unexpected values, falls into the
        // not-started branch.
        if (tabType == TAB_FINISHED) {
            // 已结束：有回放链接时显示回放按钮，状态显示"已结束"
            tvPlayback.visibility = if (!item.playback_link.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvStatus.text = "已结束"
            tvStatus.setTextColor(Color.parseColor("#662D2E2F"))
            tvStatus.setBackgroundResource(R.drawable.shape_status_finished)
        } else {
            // 未开始：隐藏回放按钮，状态显示"未开始"
            tvPlayback.visibility = View.GONE
            tvStatus.text = "未开始"
            tvStatus.setTextColor(Color.parseColor("#AA7431"))
            tvStatus.setBackgroundResource(R.drawable.shape_status_not_started)
        }
    }
}

/*
 * Binds a training list row with a rounded cover, title and start time. It shows the playback icon
 * only when a playback link exists, and passes the whole item to the callback when the row
 * container is tapped.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.LiveTrainingCampAppointList
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.view.onSingleClick
import lib.base.common.ext.view.roundCorner
import app.image.ImageLoader
import com.blankj.utilcode.util.TimeUtils

@SuppressLint("SetTextI18n")
class TrainingListAdapter(
    private val callback: (LiveTrainingCampAppointList) -> Unit
) : BaseQuickAdapter<LiveTrainingCampAppointList, BaseViewHolder>(R.layout.item_training) {
    override fun convert(holder: BaseViewHolder, item: LiveTrainingCampAppointList) {
        val ivCover = holder.getView<ImageView>(R.id.iv)
        val title = holder.getView<TextView>(R.id.tv_title)
        val des = holder.getView<TextView>(R.id.tv_des)
        val btn = holder.getView<ImageView>(R.id.iv_btn)

        ivCover.roundCorner(8.dp2px())
        // Both visibilities are set on each bind so recycled rows do not keep a stale icon.
        btn.visibility = if (!item.playback_link.isNullOrEmpty()) View.VISIBLE else View.GONE

        ImageLoader.load(context, item.course_pic, ivCover)
        title.text = item.course_title
        // Seconds are scaled to milliseconds and shown as year-month-day hour:minute after a
        // start-time prefix.
        des.text = "开课时间：${TimeUtils.millis2String(item.start_time * 1000, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))}"

        // The whole row container is the tap target, not just the icon, and the callback receives
        // the item bound to this holder.
        holder.getView<View>(R.id.cl).onSingleClick {
            callback.invoke(item)
        }
    }
}

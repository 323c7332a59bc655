/*
 * Binds an Appoint into a booking row showing the order time, a rounded course image, the course
 * title, the other party's avatar and name, and a tappable state view. Tapping the state view
 * hands the bound item to the callback given to the constructor, so the caller decides what
 * happens next.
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
import com.blankj.utilcode.util.ClickUtils
import com.fenvavex.mvvmlibrary.ext.view.clipRoundCorner
import app.image.ImageLoader

class NoBookingAdapter(private val callback:(Appoint)->Unit):
    BaseQuickAdapter<Appoint, BaseViewHolder>(R.layout.item_no_booking) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Appoint) {
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val stvHead= holder.getView<SuperTextView>(R.id.stv_head)

        val tvTeacherName=holder.getView<TextView>(R.id.tv_teacher_name)
        // ctime is in seconds, so it is multiplied by 1000 before formatting as year-month-day
        // hour:minute.
        holder.getView<TextView>(R.id.tv_order_time).text = "${TimeUtils.millis2String(item.ctime*1000, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))}"

        ivImg.clipRoundCorner(dp2px(8))
        ImageLoader.loadImage(context,item.course_pic,ivImg)
        holder.getView<TextView>(R.id.tv_course_name).text = item.course_title
        // When is_teacher is false the teacher's avatar and name are shown; when it is true the
        // audience's are shown instead.
        if (!item.is_teacher){
            stvHead.setUrlImage(item.teacher_avatar)
          tvTeacherName.text=item.teacher_name
        }else{
            stvHead.setUrlImage(item.audience_avatar)
            tvTeacherName.text=item.audience_name
        }
        tvState.apply {
            // The tap area grows by 40 around the view. setOnClickListener replaces any earlier
            // listener, so a recycled holder reports the item it currently shows.
            ClickUtils.expandClickArea(this, 40)
            setOnClickListener { callback(item) }
        }
    }
}

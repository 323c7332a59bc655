/*
 * Renders one teacher choice with a name, an avatar and a background and text color that mark the
 * selected teacher.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.Teacher

class BookingSelectTeacherAdapter : BaseQuickAdapter<Teacher, BaseViewHolder>(R.layout.item_booking_select_teacher) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Teacher) {

        val tv = holder.getView<AppCompatTextView>(R.id.tv)
        val stv_head = holder.getView<SuperTextView>(R.id.stv_head)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)

        tv.text = item.teacher_name
        //空的时候设置默认头像
        if (TextUtils.isEmpty(item.avatar_url)) {
            stv_head.setDrawable(R.mipmap.ic_my_default_head_tips)
        } else {
            stv_head.setUrlImage(item.avatar_url)
        }

        // Both branches reset background and color for the same reason. The highlight follows
        // item.isSelected only when convert runs again for this row.
        if (item.isSelected) {
            cl.background = ContextCompat.getDrawable(context, R.drawable.bg_booking_selected)
            tv.setTextColor(Color.parseColor("#AA7431"))
        } else {
            cl.background = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_ffffff_corners8)
            tv.setTextColor(Color.parseColor("#000000"))
        }
    }
}

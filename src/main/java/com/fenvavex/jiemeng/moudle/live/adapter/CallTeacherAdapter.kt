/*
 * Binds one LiveCallTeacherList entry into a selectable teacher row used to place a call. The row
 * shows the name, the avatar, a colored online-status badge and a selection highlight. The
 * highlight is read from item.isSelected only when convert runs, so a change to that flag appears
 * only after the row is bound again.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.graphics.Color
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.LiveCallTeacherList

class CallTeacherAdapter :
    BaseQuickAdapter<LiveCallTeacherList, BaseViewHolder>(R.layout.item_call_select_teacher) {
    override fun convert(holder: BaseViewHolder, item: LiveCallTeacherList) {
        val tv = holder.getView<AppCompatTextView>(R.id.tv)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        val stvHead = holder.getView<SuperTextView>(R.id.stv_head)
        val stvState = holder.getView<SuperTextView>(R.id.stv_state)

        tv.text = item.teacher_name
        // A null or empty avatar_url falls back to a bundled default head image instead of loading
        // from a URL.
        if (TextUtils.isEmpty(item.avatar_url)) {
            stvHead.setDrawable(R.mipmap.ic_my_default_head_tips)
        } else {
            stvHead.setUrlImage(item.avatar_url)
        }
        // Status 0, 1 and 2 map to the labels 离线, 在线 and 通话中, each with its own badge fill color.
        when (item.status) {
            0 -> {
                stvState.setText("离线")
                stvState.setSolid(Color.parseColor("#BFBFBF"))
            }
            1 -> {
                stvState.setText("在线")
                stvState.setSolid(Color.parseColor("#52C41A"))
            }
            2 -> {
                stvState.setText("通话中")
                stvState.setSolid(Color.parseColor("#FF4C4C"))
            }
        }
        // Selected and unselected rows use the same drawables and text colors as
        // BookingSelectTimeAdapter. Both branches set both properties because row views are
        // recycled.
        cl.run {
            if (item.isSelected) {
                setBackground(
                    ContextCompat.getDrawable(
                        this@CallTeacherAdapter.context,
                        R.drawable.bg_booking_selected
                    )
                )
                tv.setTextColor(Color.parseColor("#AA7431"))
            } else {
                setBackground(
                    ContextCompat.getDrawable(
                        this@CallTeacherAdapter.context,
                        R.drawable.shape_ffffff_ffffff_corners8
                    )
                )
                tv.setTextColor(Color.parseColor("#000000"))
            }
        }
    }
}

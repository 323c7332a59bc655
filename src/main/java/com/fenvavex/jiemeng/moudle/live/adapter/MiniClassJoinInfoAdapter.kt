/*
 * Lists the users who joined a mini class, one row each: a 1-based rank taken from the row
 * position, the avatar or a default head image when the avatar is empty, the nickname and the join
 * time.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.EntryUsersItem
import com.blankj.utilcode.util.TimeUtils

@SuppressLint("SetTextI18n")
class MiniClassJoinInfoAdapter :
    BaseQuickAdapter<EntryUsersItem, BaseViewHolder>(R.layout.item_join_student_info) {

    override fun convert(holder: BaseViewHolder, item: EntryUsersItem) {
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val stvHead = holder.getView<SuperTextView>(R.id.stv_head)

        // layoutPosition is zero-based, so the first row shows 1.
        tvNum.text = (holder.layoutPosition + 1).toString()
        if (TextUtils.isEmpty(item.avatar)) {
            stvHead.setDrawable(R.mipmap.ic_my_default_head_tips)
        } else {
            stvHead.setUrlImage(item.avatar)
        }
        tvName.text = item.nick_name
        // The multiplication by 1000 treats entry_time as seconds, turning it into milliseconds
        // for millis2String; 1 becomes 1000 ms.
        tvTime.text =
            TimeUtils.millis2String(
                item.entry_time * 1000,
                TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm:ss")
            )

    }
}

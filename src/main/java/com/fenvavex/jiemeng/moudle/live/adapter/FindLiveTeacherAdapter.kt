/*
 * Binds each LiveTeacherList into a teacher card: avatar through ImageLoader, then name,
 * description and price as plain text.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.LiveTeacherList

/** The find page's teacher cards: avatar, name, introduction and price. */
class FindLiveTeacherAdapter : BaseQuickAdapter<LiveTeacherList, BaseViewHolder>(R.layout.item_find_live_teacher) {

    override fun convert(holder: BaseViewHolder, item: LiveTeacherList) {
        ImageLoader.loadImage(context, item.avatar_url, holder.getView<ImageView>(R.id.iv))
        holder.setText(R.id.tv_name, item.teacher_name)
        holder.setText(R.id.tv_des, item.desc)
        // The price is shown exactly as the bean holds it, with no currency sign or formatting
        // added.
        holder.setText(R.id.tv_price, item.price)
    }
}

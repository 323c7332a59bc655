package com.fenvavex.jiemeng.moudle.vip.adapter

import android.view.View
import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.TwoVipCourseList

/** The member centre's courses, two cards a row (item_vip_course); the second card hides on an odd last row. */
class VipTwoCourseListAdapter : BaseQuickAdapter<TwoVipCourseList, BaseViewHolder>(R.layout.item_vip_course) {
    override fun convert(holder: BaseViewHolder, item: TwoVipCourseList) {
        holder.setText(R.id.tv_name, item.info1.title)
        holder.setText(R.id.tv_tips, item.info1.author ?: "")
        ImageLoader.loadImage(context, item.info1.cover ?: "", holder.getView<ImageView>(R.id.iv_img))
        val second = item.info2
        val visibility = if (second == null) View.GONE else View.VISIBLE
        for (id in intArrayOf(R.id.scl2, R.id.iv_img2, R.id.tv_name2, R.id.tv_tips2)) holder.getView<View>(id).visibility = visibility
        if (second != null) {
            holder.setText(R.id.tv_name2, second.title)
            holder.setText(R.id.tv_tips2, second.author ?: "")
            ImageLoader.loadImage(context, second.cover ?: "", holder.getView<ImageView>(R.id.iv_img2))
        }
    }
}

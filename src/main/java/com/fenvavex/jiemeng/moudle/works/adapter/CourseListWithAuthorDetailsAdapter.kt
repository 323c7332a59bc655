/*
 * Binds a writer's courses to a row layout given by the caller. The tip's text is always "VIP";
 * only its visibility depends on the course.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean

/** A writer's courses: cover, title and, for a member course, a VIP tip. */
class CourseListWithAuthorDetailsAdapter(layoutResId: Int, data: MutableList<CourseBean>?) :
    BaseQuickAdapter<CourseBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        ImageLoader.loadImage(context, item.cover_url, holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_tips, "VIP")
        // Only an is_vip of exactly "1" shows the tip. "0", "" or any other value hides it with
        // GONE, so it takes no space.
        holder.setGone(R.id.tv_tips, item.is_vip != "1")
    }
}

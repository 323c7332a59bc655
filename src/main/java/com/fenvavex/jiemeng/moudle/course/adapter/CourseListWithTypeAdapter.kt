/*
 * Binds each course of a category to a cell with its cover, title and member tip; the tip is shown
 * from the course's is_vip flag alone.
 */
package com.fenvavex.jiemeng.moudle.course.adapter

import android.view.View
import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean

/** The courses of one category: cover, title, and a member tip on member-only courses. */
class CourseListWithTypeAdapter(layoutResId: Int, data: MutableList<CourseBean>) :
    BaseQuickAdapter<CourseBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        ImageLoader.loadImage(context, item.cover_url, holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_title, item.title)
        // The tip text is set on every bind; only its visibility changes between courses.
        holder.setText(R.id.tv_tips, "会员")
        // Only the exact string "1" counts as member-only; the default "0", or any other value,
        // hides the tip, and GONE frees its space.
        holder.getView<View>(R.id.tv_tips).visibility = if (item.is_vip == "1") View.VISIBLE else View.GONE
    }
}

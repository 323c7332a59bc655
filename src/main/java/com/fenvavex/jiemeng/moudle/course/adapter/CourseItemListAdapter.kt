/*
 * Binds the course cards of one section. The section's type, set through setType, decides whether
 * member tips can appear at all.
 */
package com.fenvavex.jiemeng.moudle.course.adapter

import android.view.View
import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean

/** The course cards inside one course-tab section: cover, name, and a member tip (type 1) on member-only courses. */
class CourseItemListAdapter(layoutResId: Int, data: MutableList<CourseBean>) :
    BaseQuickAdapter<CourseBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Defaults to 0, which hides every member tip; only type 1 lets them show.
     */
    private var type = 0

    /**
     * This doesn't rebind rows already shown, so call it before the data is set or notify the
     * adapter afterwards.
     */
    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        ImageLoader.loadImage(context, item.cover_url, holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_tips, "会员")
        // For example, type 1 with is_vip "1" shows the tip, while type 0, or is_vip "0", hides it
        // and frees its space.
        holder.getView<View>(R.id.tv_tips).visibility = if (type == 1 && item.is_vip == "1") View.VISIBLE else View.GONE
    }
}

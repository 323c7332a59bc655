/*
 * Binds each collected course to one fixed item layout: the cover is loaded by URL into the image
 * view and the title is set beside it. No state is kept here beyond the base adapter's list.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.CourseBean

/** The collected courses: cover and title. */
class CollectCourseAdapter : BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_collect_course) {
    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        ImageLoader.loadImage(context, item.cover_url, holder.getView<ImageView>(R.id.iv))
        holder.setText(R.id.tv, item.title)
    }
}

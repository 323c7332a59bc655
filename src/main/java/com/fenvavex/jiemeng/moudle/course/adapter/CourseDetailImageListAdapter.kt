/*
 * Shows each picture of a course's details, loading its url into the row's iv_img view through
 * ImageLoader.
 */
package com.fenvavex.jiemeng.moudle.course.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.course.bean.ImagUrlBean

/** The course detail's pictures, one a row. */
class CourseDetailImageListAdapter(layoutResId: Int, data: MutableList<ImagUrlBean>) :
    BaseQuickAdapter<ImagUrlBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ImagUrlBean) {
        // Each bind reloads the url, so a recycled row shows the new item's picture.
        ImageLoader.loadImage(context, item.url, holder.getView<ImageView>(R.id.iv_img))
    }
}

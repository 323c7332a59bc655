/*
 * Each row is one image URL string that ImageLoader loads into the row's iv view using the
 * adapter's context; there is no other state or tap handling.
 */
package com.fenvavex.jiemeng.moudle.plan.adapter

import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R

/** The learners' practice images on the plan introduction. */
class WorkImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_work_img) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadImage(context, item, holder.getView(R.id.iv))
    }
}

/*
 * Each row is one image URL string. ImageLoader loads it into the row's iv view using the
 * adapter's context, and the adapter neither keeps state nor reacts to taps.
 */
package com.fenvavex.jiemeng.moudle.plan.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R

/** The practice images of one study record. */
class PlanRecordImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_record_img) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadImage(context, item, holder.getView<ImageView>(R.id.iv))
    }
}

/*
 * Binds promotion courses to item_guide_plan_course cards, setting each card's title and loading
 * its cover image.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter.version421

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.GuidePromotionCourse

/** The course cards of the customised plan: cover and title. */
class GuidePlanCourseAdapter : BaseQuickAdapter<GuidePromotionCourse, BaseViewHolder>(R.layout.item_guide_plan_course) {
    override fun convert(holder: BaseViewHolder, item: GuidePromotionCourse) {
        holder.setText(R.id.tv_title, item.title)
        // A null cover is passed on as an empty string rather than skipping the load.
        ImageLoader.loadImage(context, item.cover ?: "", holder.getView<ImageView>(R.id.iv_cover))
    }
}

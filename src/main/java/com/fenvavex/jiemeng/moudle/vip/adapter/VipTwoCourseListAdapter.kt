/*
 * Each TwoVipCourseList row fills the left card from info1 and, when info2 is present, the right
 * card. A tap on either card opens CourseDetailActivity with that course's id and title and the
 * fixed argument "0".
 */
package com.fenvavex.jiemeng.moudle.vip.adapter

import android.view.View
import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.TwoVipCourseList
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity

/** The member centre's courses, two cards a row (item_vip_course); the second card hides on an odd last row. A card opens its course. */
class VipTwoCourseListAdapter : BaseQuickAdapter<TwoVipCourseList, BaseViewHolder>(R.layout.item_vip_course) {
    override fun convert(holder: BaseViewHolder, item: TwoVipCourseList) {
        holder.setText(R.id.tv_name, item.info1.title)
        holder.setText(R.id.tv_tips, item.info1.author ?: "")
        ImageLoader.loadImage(context, item.info1.cover ?: "", holder.getView<ImageView>(R.id.iv_img))
        // The listener is set again on every bind, replacing the one left by the recycled row's
        // previous item.
        holder.getView<View>(R.id.scl1).setOnClickListener { CourseDetailActivity.start(context, item.info1.course_id, item.info1.title, "0") }
        val second = item.info2
        val visibility = if (second == null) View.GONE else View.VISIBLE
        // Visibility is reset on every bind because rows are recycled. A row that showed a second
        // card must hide it again when reused for a row without info2, for example the last row of
        // five courses.
        for (id in intArrayOf(R.id.scl2, R.id.iv_img2, R.id.tv_name2, R.id.tv_tips2)) holder.getView<View>(id).visibility = visibility
        // When second is null, the second card's texts, image and listener keep their old values,
        // but those views are GONE, so nothing stale is shown.
        if (second != null) {
            holder.setText(R.id.tv_name2, second.title)
            holder.setText(R.id.tv_tips2, second.author ?: "")
            ImageLoader.loadImage(context, second.cover ?: "", holder.getView<ImageView>(R.id.iv_img2))
            holder.getView<View>(R.id.scl2).setOnClickListener { CourseDetailActivity.start(context, second.course_id, second.title, "0") }
        }
    }
}

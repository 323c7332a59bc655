/*
 * Binds the famous-copybook guide courses to one fixed item layout, taking its starting list from
 * the caller. Each row loads the cover by URL into iv_cover and sets the title as text; nothing
 * else is read from the bean.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseFamousGuideList

/** The famous-copybook guide courses: cover and title. */
class FamousCalligraphyAdapter(data: MutableList<CourseFamousGuideList>?) :
    BaseQuickAdapter<CourseFamousGuideList, BaseViewHolder>(R.layout.item_famous_calligraphy, data) {
    override fun convert(holder: BaseViewHolder, item: CourseFamousGuideList) {
        ImageLoader.loadImage(context, item.cover, holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.title)
    }
}

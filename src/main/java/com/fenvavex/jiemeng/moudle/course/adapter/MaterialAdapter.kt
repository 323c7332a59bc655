/*
 * Binds each character of a lesson's material to a row with its glyph image and hanzi text, using
 * the fixed item_course_material layout.
 */
package com.fenvavex.jiemeng.moudle.course.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseFontsBeanArray

/** A lesson's material: each character's glyph picture and the character. */
class MaterialAdapter : BaseQuickAdapter<CourseFontsBeanArray, BaseViewHolder>(R.layout.item_course_material) {

    override fun convert(holder: BaseViewHolder, item: CourseFontsBeanArray) {
        // The image and the text are both set on every bind, so a recycled row never keeps another
        // character.
        ImageLoader.loadImage(context, item.img, holder.getView<ImageView>(R.id.iv))
        holder.setText(R.id.tv_hanzi, item.hanzi)
    }
}

/*
 * Binds the options of a guide question; other option adapters subclass it unchanged. Each row
 * hides its description and its picture when they are empty. styleOption gives selected rows their
 * fill, outline and bold text.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.lurebuy.bean.Option
import com.hjq.shape.layout.ShapeConstraintLayout
import com.fenvavex.mvvmlibrary.ext.util.dp2px

/** One option of a guide question: its text, its description and its picture (the selected picture once chosen). */
open class LurebuyWithPrimaryOnePageQuestion1OptionAdapter(layoutResId: Int, data: MutableList<Option>?) :
    BaseQuickAdapter<Option, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: Option) {
        val tv = holder.getView<TextView>(R.id.tv_option)
        tv.text = item.option
        // The text is set to "" for a null desc before the view is hidden, so a recycled row does
        // not keep an old description.
        holder.setText(R.id.tv_desc, item.desc ?: "")
        holder.setGone(R.id.tv_desc, item.desc.isNullOrEmpty())
        // A selected option with no selected picture falls back to its normal one. For example,
        // selected with an empty option_select_img shows option_normal_img.
        val img = if (item.isSelected && !item.option_select_img.isNullOrEmpty()) item.option_select_img else item.option_normal_img
        // When no picture applies, the view is hidden and loading is skipped, so an old bitmap in
        // a recycled row stays out of sight.
        holder.setGone(R.id.iv_option, img.isNullOrEmpty())
        if (!img.isNullOrEmpty()) ImageLoader.loadImage(context, img, holder.getView<ImageView>(R.id.iv_option))
        styleOption((holder.itemView as ShapeConstraintLayout).shapeDrawableBuilder, tv, item.isSelected, context.dp2px(1f))
    }
}

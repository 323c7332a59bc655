/*
 * Binds each shop work to one fixed item layout through view binding: the picture is loaded by URL
 * and the title, price and original price are written as text. The two staggered columns come from
 * the list's layout manager, not from this adapter.
 */
package com.fenvavex.jiemeng.moudle.works.adapter

import android.graphics.Paint
import android.view.View
import app.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.databinding.ItemCalligraphyWaterfallBinding
import com.fenvavex.jiemeng.moudle.works.bean.CalligraphyWorkBean

/** The shop's works in two staggered columns: picture, title, price and the struck-through original price when there is one. */
class CalligraphyWaterfallAdapter : BaseQuickAdapter<CalligraphyWorkBean, BaseViewHolder>(R.layout.item_calligraphy_waterfall) {
    override fun convert(holder: BaseViewHolder, item: CalligraphyWorkBean) {
        // The binding is rebuilt from the recycled item view on every call rather than kept in the
        // holder.
        val binding = ItemCalligraphyWaterfallBinding.bind(holder.itemView)
        ImageLoader.loadImage(context, item.imageUrl, binding.ivWorkImage)
        binding.tvTitle.text = item.title
        binding.tvPrice.text = item.price
        // A null or empty original price removes the line with GONE; for example, "" hides it and
        // "99" shows it.
        binding.tvOriginalPrice.visibility = if (item.originalPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvOriginalPrice.text = item.originalPrice
        // The strike-through flag is OR-ed onto the paint's current flags, so other flags stay and
        // setting it again on a recycled row changes nothing.
        binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}

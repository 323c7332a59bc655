/*
 * Fills each CourseInfo row of the shopping cart with the cover, course name and a styled price.
 * The SuperTextView in each row is the only action, and it hands the row's item to the callback
 * given to the constructor. The adapter does not change its own list, so whatever the callback
 * does to the cart is handled by its owner.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.common.ui.view.ext.clickWithTrigger
import com.common.library.ext.view.setRadius
import app.image.ImageLoader
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.CourseInfo
import com.fenvavex.mvvmlibrary.ext.util.dp
import com.blankj.utilcode.util.ConvertUtils

/**
 * The callback type accepts null, but convert always passes the row's non-null item.
 */
class ShoppingCartListAdapter(private val callback: (data: CourseInfo?) -> Unit) :
    BaseQuickAdapter<CourseInfo, BaseViewHolder>(R.layout.item_shopping_cart_list) {

    override fun convert(holder: BaseViewHolder, item: CourseInfo) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val stv = holder.getView<SuperTextView>(R.id.stv)

        // The corners are rounded before the image loads, so the cover is clipped to the 8dp
        // radius.
        iv.setRadius(8.dp)
        ImageLoader.load(context, item.cover_url, iv)
        tvTitle.text = item.course_name
        // Styles follow the last append. "￥" stays plain, "price " is red and bold at ConvertUtils.dp2px(16f),
        // and the regular price is only underlined. Price 99 with regular 199 gives "￥99 199".
        SpanUtils.with(tvPrice)
            .append("￥")
            .append("${item.price} ")
            .setForegroundColor(Color.parseColor("#D90909"))
            .setFontSize(ConvertUtils.dp2px(16f), false)
            .setBold()
            .append(item.regular_price.toString())
            .setUnderline()
            .create()

         // The lambda captures the item from this bind. Because each bind sets it again, a tap
         // reports the course currently shown in the row, not one from an earlier use of the
         // recycled view.
         stv.clickWithTrigger {
            callback(item)
        }
    }
}

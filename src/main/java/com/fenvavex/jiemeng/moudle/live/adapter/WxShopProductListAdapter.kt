/*
 * Shows WxShopProduct items as ranked rows with an image, title, description and styled price, and
 * passes clicks to the callback. convert derives the rank from the item's position and marks only
 * the first row as hot. It builds the price text with formatPrice and SpanUtils.
 */
package com.fenvavex.jiemeng.moudle.live.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import base.core.common.ext.view.roundCorners
import lib.core.ui.ext.view.singleClick
import app.image.ImageLoader
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.WxShopProduct
import com.fenvavex.mvvmlibrary.ext.util.dp
import com.blankj.utilcode.util.ConvertUtils

class WxShopProductListAdapter(private val callback: (WxShopProduct) -> Unit) :
    BaseQuickAdapter<WxShopProduct, BaseViewHolder>(R.layout.item_wxshop_product) {

    /**
     * Null counts as 0, and whole values drop the decimal: 12.0 gives "12" while 12.5 gives
     * "12.5".
     */
    private fun formatPrice(price: Float?): String {
        val p = price ?: 0f
        return if (p % 1 == 0f) p.toInt().toString() else p.toString()
    }

    override fun convert(holder: BaseViewHolder, item: WxShopProduct) {
        // The rank comes from the item's position in the data and is shown one-based, so position
        // 0 shows "1" and is the only row with iv_hot visible.
        val i = getItemPosition(item)
        val view = holder.getView<ImageView>(R.id.iv)
        view.roundCorners(8.dp)
        ImageLoader.load(
            context, item.head_img, view
        )
        holder.setText(R.id.tv_index, (i + 1).toString())
        holder.setGone(R.id.iv_hot, i != 0)
        holder.setText(R.id.tv_title, item.title ?: "")
        holder.setText(R.id.tv_desc, item.description ?: "")
        val tv = holder.getView<TextView>(R.id.tv_price)
        // The minimum price is bold, coloured and 14dp, and create() applies the built spans to
        // tv.
        val ssb = SpanUtils.with(tv)
            .append("￥" + formatPrice(item.min_price) + " ")
            .setForegroundColor(Color.parseColor("#AA7431"))
            .setFontSize(ConvertUtils.dp2px(14f), false)
            .setBold()
        // The original price is appended with a strikethrough only when it is above 0, so a null
        // or zero value shows the minimum price alone.
        if ((item.original_price ?: 0f) > 0) {
            ssb.append("￥" + formatPrice(item.original_price)).setStrikethrough()
        }
        ssb.create()
        // The whole row and the stv view both pass the same item to callback.
        holder.itemView.singleClick { callback(item) }
        holder.getView<View>(R.id.stv).singleClick { callback(item) }
    }
}

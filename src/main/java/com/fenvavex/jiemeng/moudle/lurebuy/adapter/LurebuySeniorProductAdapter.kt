/*
 * Fills each row of the senior product list from a VipProductBean: a recommendation tag on a
 * gradient, the name and subtitle, a price, and a bottom line, all styled by whether the item is
 * selected. BaseQuickAdapter calls convert for every row it binds, and rows are reused. Each
 * if/else below therefore sets both states, so no colour, stroke or span carries over from an
 * earlier item. Highlighting a row takes changing isSelected on the bean and binding that row
 * again.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import base.util.ui.size.SizeUtil
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.mvvmlibrary.ext.util.dp2px

class LurebuySeniorProductAdapter :BaseQuickAdapter<VipProductBean,BaseViewHolder>(R.layout.item_lurebuy_senior_produce){
    override fun convert(holder: BaseViewHolder, item: VipProductBean) {
        with(holder){
            val stv_top_title = getView<SuperTextView>(R.id.stv_top_title)
            val tv_product_name = getView<TextView>(R.id.tv_product_name)
            val tv_product_des = getView<TextView>(R.id.tv_product_des)
            val tv_bottom = getView<TextView>(R.id.tv_bottom)
            val tv_price = getView<TextView>(R.id.tv_price)
            val stv_bg = getView<SuperTextView>(R.id.stv_bg)
            // "1" sits on the left of ==, so a null from is_guide_recommend() is not an error; it
            // falls to the else branch and gets the dark gradient.
            if ("1" == item.is_guide_recommend()){
                stv_top_title.setShaderStartColor(Color.parseColor("#FF3534"))
                stv_top_title.setShaderEndColor(Color.parseColor("#FFAC45"))
            }else{
                stv_top_title.setShaderStartColor(Color.parseColor("#312F2A"))
                stv_top_title.setShaderEndColor(Color.parseColor("#7D704E"))
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing tag hides the badge. The
            // text is still assigned, so a reused badge shows no stale tag when it is visible
            // again.
            stv_top_title.visibility = if (TextUtils.isEmpty(item.guide_recommend_tag)) View.GONE else View.VISIBLE
            stv_top_title.text= item.guide_recommend_tag
            tv_product_name.text = item.name
            tv_product_des.text = item.guide_high_sub_name
            // Selection switches the price, bottom and background colours together, and passes 3dp
            // instead of 1dp to setStrokeWidth.
            if (!item.isSelected){
                tv_price.setTextColor(Color.parseColor("#AE6C49"))
                tv_bottom.setTextColor(Color.parseColor("#999999"))
                stv_bg.setStrokeColor(Color.parseColor("#DEDEDE"))
                stv_bg.setStrokeWidth(1.dp2px())
            }else{
                tv_price.setTextColor(Color.parseColor("#FF4848"))
                tv_bottom.setTextColor(Color.parseColor("#FF4848"))
                stv_bg.setStrokeColor(Color.parseColor("#D1A289"))
                stv_bg.setStrokeWidth(3.dp2px())
            }

            // Without a month suffix, the full price shows after a small ￥, e.g. price "68" gives
            // "￥68" with the digits larger and bold. With a suffix, month_price is shown larger
            // still, followed by the suffix in the small size.
            if (TextUtils.isEmpty(item.month_price_suffix)){
                SpanUtils.with(tv_price)
                    .append("￥").setFontSize(SizeUtil.toPx(12.0f),false)
                    .append(item.price).setFontSize(SizeUtil.toPx(19.0f),false)
                    .setBold()
                    .create()
            }else{
                SpanUtils.with(tv_price)
                    .append("￥").setFontSize(SizeUtil.toPx(12.0f),false)
                    .append(item.month_price).setFontSize(SizeUtil.toPx(26.0f),false)
                    .setBold()
                    .append(item.month_price_suffix ?: "").setFontSize(SizeUtil.toPx(12.0f),false)
                    .create()
            }
            // With no bottom description, the original price is shown struck through, e.g.
            // original_price 198 gives "￥198" with a line across it. Otherwise the description
            // text replaces it.
            if (TextUtils.isEmpty(item.guide_high_bottom_desc)){
                SpanUtils.with(tv_bottom)
                    .append("￥${item.original_price}").setStrikethrough()
                    .create()
            }else{
                tv_bottom.text = item.guide_high_bottom_desc
            }

        }


    }
}

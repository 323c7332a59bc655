/*
 * Binds one product card: its name, an optional recommend tag, an optional sub name, a styled
 * price, a price suffix and a bottom line. The card is then coloured by isSelected. The price is
 * built as spans: a currency sign at 18dp, then a bold amount at 32dp. When month_price_suffix is
 * empty the amount is item.price. Otherwise it is month_price followed by the suffix at 18dp.
 * Every optional view is set in both its branches, so values from a recycled row do not carry
 * over.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.blankj.utilcode.util.ConvertUtils

class LurebuyPay1ProductAdapter(layoutResId: Int, data: MutableList<VipProductBean>?) :
    BaseQuickAdapter<VipProductBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: VipProductBean) {
        val sclBg = holder.getView<ShapeConstraintLayout>(R.id.scl_bg)
        val tvBottom = holder.getView<TextView>(R.id.tv_bottom)
        val tvTips = holder.getView<TextView>(R.id.tv_tips)
        val tvPriceTips = holder.getView<TextView>(R.id.tv_price_tips)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvProductName = holder.getView<TextView>(R.id.tv_product_name)

        holder.setText(
            R.id.tv_product_name,
            item.name
        )

        // stv_tips
        if(!TextUtils.isEmpty(item.guide_recommend_tag)) {
            // The tag is hidden through the holder's setVisible, while tv_tips below is switched
            // to GONE on the view directly.
            holder.setVisible(R.id.stv_tips, true)
            holder.setText(R.id.stv_tips, item.guide_recommend_tag)
        } else {
            holder.setVisible(R.id.stv_tips, false)
        }

        // tv_tips
        if(!TextUtils.isEmpty(item.guide_low_sub_name)) {
            tvTips.visibility = View.VISIBLE
            tvTips.text = item.guide_low_sub_name
        } else {
            tvTips.visibility = View.GONE
        }

        // price
        if (TextUtils.isEmpty(item.month_price_suffix)) {
            SpanUtils.with(tvPrice)
                .append("￥").setFontSize(ConvertUtils.dp2px(18f),false)
                .append(item.price).setFontSize(ConvertUtils.dp2px(32f),false).setBold()
                .create()
        } else {
            SpanUtils.with(tvPrice)
                .append("￥").setFontSize(ConvertUtils.dp2px(18f),false)
                .append(item.month_price).setFontSize(ConvertUtils.dp2px(32f),false).setBold()
                .append(item.month_price_suffix ?: "").setFontSize(ConvertUtils.dp2px(18f),false)
                .create()
        }
        // price_suffix
        if(TextUtils.isEmpty(item.name_suffix)) {
            // The text is cleared explicitly, because a recycled row would otherwise still show
            // the previous product's suffix.
            tvPriceTips.text = ""
        } else {
            tvPriceTips.text = item.name_suffix
        }

        // Selected cards get the selected background image and a bold bottom line. Their price,
        // tips and price tips share one colour, and the product name has its own colour.
        if(item.isSelected) {
            sclBg.setBackgroundResource(R.mipmap.ic_guide_selected)
            // The bottom line is rebuilt in both branches, so it is bold only while selected; a
            // null guide_low_bottom gives empty text.
            SpanUtils.with(tvBottom)
                .append(item.guide_low_bottom ?: "").setForegroundColor(Color.parseColor("#AA7431"))
                .setBold()
                .create()
            holder.setTextColor(
                R.id.tv_price,
                Color.parseColor("#AA7431")
            )
            tvTips.setTextColor(
                Color.parseColor("#AA7431")
            )
            tvPriceTips.setTextColor(
                Color.parseColor("#AA7431")
            )
            tvProductName.setTextColor(
                Color.parseColor("#43484E")
            )
        } else {
            // Unselected cards use one shared colour for the bottom line, price, tips, price tips
            // and name, and use the unselected background image.
            sclBg.setBackgroundResource(R.mipmap.ic_guide_bg_un_select)
            SpanUtils.with(tvBottom)
                .append(item.guide_low_bottom ?: "").setForegroundColor(Color.parseColor("#8043484E"))
                .create()
            holder.setTextColor(
                R.id.tv_price,
                Color.parseColor("#8043484E")
            )
            tvTips.setTextColor(
                Color.parseColor("#8043484E")
            )
            tvPriceTips.setTextColor(
                Color.parseColor("#8043484E")
            )
            tvProductName.setTextColor(
                Color.parseColor("#8043484E")
            )
        }
    }
}

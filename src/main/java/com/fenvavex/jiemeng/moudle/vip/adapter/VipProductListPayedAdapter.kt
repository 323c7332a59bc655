/*
 * Renders cards for products already bought, using the same field logic as the purchasable list:
 * name, price, struck-through original price, discount text, an optional tag and selection styling
 * taken from each item's isSelected. It differs in the tag, where only text and visibility are set
 * and the tag's background and text colour are left to the layout.
 */
package com.fenvavex.jiemeng.moudle.vip.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.mvvmlibrary.ext.util.dp2px

/**
 * 已购产品
 */
class VipProductListPayedAdapter(layoutResId: Int, data: MutableList<VipProductBean>?) :
    BaseQuickAdapter<VipProductBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(holder: BaseViewHolder, item: VipProductBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_price, item.price)
        // A missing or "0" original price leaves the field blank; otherwise the price gets a "¥"
        // prefix.
        if (TextUtils.isEmpty(item.original_price) || "0" == item.original_price) {
            holder.setText(R.id.tv_original_price, "")
        } else {
            holder.setText(R.id.tv_original_price, "¥" + item.original_price)

        }
        // The discount line falls back to discount_price_desc only when price_desc is null or
        // empty.
        if (!TextUtils.isEmpty( item.price_desc)){
            holder.setText(R.id.tv_discunt_price, item.price_desc)
        }else{
            holder.setText(R.id.tv_discunt_price, item.discount_price_desc)
        }

        // The flag is combined with the existing paint flags, so it stays on however often the
        // holder is rebound.
        holder.getView<TextView>(R.id.tv_original_price).paint.apply { flags = flags or Paint.STRIKE_THRU_TEXT_FLAG }
        holder.getView<TextView>(R.id.tv_name).paint.isFakeBoldText = true
        holder.getView<TextView>(R.id.tv_price).paint.isFakeBoldText = true

        val tipTextVIew = holder.getView<TextView>(R.id.iv_tag)
        // The tag is hidden whenever recommend_tag is null or empty, and shown again as soon as a
        // rebound item has text.
        if (!TextUtils.isEmpty(item.recommend_tag)) {
            tipTextVIew.visibility = View.VISIBLE
            tipTextVIew.text = item.recommend_tag
        } else {
            tipTextVIew.visibility = View.GONE
        }

        val scl_bg = holder.getView<ShapeConstraintLayout>(R.id.scl_bg)
        // isSelected switches the card between a 3 dp and a 1 dp border and between two sets of
        // colours. intoBackground runs last, after all three setters.
        if (item.isSelected) {
            holder.setTextColor(R.id.tv_price, Color.parseColor("#D90909"))
            holder.setTextColor(R.id.tv_price_tips, Color.parseColor("#D90909"))

            scl_bg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1aEEAC26"))
            scl_bg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#D90909"))
            scl_bg.shapeDrawableBuilder.setStrokeWidth(dp2px(context, 3f))
            scl_bg.shapeDrawableBuilder.intoBackground()

        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#000000"))
            holder.setTextColor(R.id.tv_price, Color.parseColor("#000000"))
            holder.setTextColor(R.id.tv_price_tips, Color.parseColor("#000000"))

            scl_bg.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
            scl_bg.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#DEDEDE"))
            scl_bg.shapeDrawableBuilder.setStrokeWidth(dp2px(context, 1f))
            scl_bg.shapeDrawableBuilder.intoBackground()
        }
    }
}

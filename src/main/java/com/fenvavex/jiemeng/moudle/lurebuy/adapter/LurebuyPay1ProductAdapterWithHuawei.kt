/*
 * Binds one product card in a second layout: its name, plain price, a struck-through original
 * price with a currency sign, and an optional tag. The field time_type decides whether the
 * original price and the average-price block are shown. The card's border and text colours then
 * follow isSelected. Unlike the other product adapter, the price here is plain text with no spans.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean

class LurebuyPay1ProductAdapterWithHuawei(layoutResId: Int, data: MutableList<VipProductBean>?) :
    BaseQuickAdapter<VipProductBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: VipProductBean) {
        val sclBg = holder.getView<ShapeConstraintLayout>(R.id.scl_bg)

        holder.setText(
            R.id.tv_product_name,
            item.name
        )

        holder.setText(
            R.id.tv_price,
            item.price
        )

        holder.setText(R.id.tv_original_price,"￥" + item.original_price)
        val tvOldPrice = holder.getView<TextView>(R.id.tv_original_price)
        // Strike-through is added to the existing paint flags, keeping the others set.
        tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG


        // stv_tips
        if(!TextUtils.isEmpty(item.guide_recommend_tag)) {
            holder.setVisible(R.id.stv_tips, true)
            holder.setText(R.id.stv_tips, item.guide_recommend_tag)
        } else {
            holder.setVisible(R.id.stv_tips, false)
        }

        // Values "3" and "4" hide both the original price and sll_desc. Any time_type other than
        // "3", "4" or "5" leaves both views as they were.
        when (item.time_type) {
            "3" -> {
                holder.setVisible(
                    R.id.tv_original_price,
                    false
                )
                holder.setVisible(R.id.sll_desc, false)
            }
            "4" -> {
                holder.setVisible(
                    R.id.tv_original_price,
                    false
                )
                holder.setVisible(R.id.sll_desc, false)
            }

            "5" -> {
                // The duration check comes first, so a duration of 120 shows only the original
                // price, whatever subscribe_type is. A duration of 12 with subscribe_type "2"
                // shows both views and puts month_price in tv_average_price.
                if(item.duration >= 99) {
                    holder.setVisible(
                        R.id.tv_original_price,
                        true
                    )
                    holder.setVisible(R.id.sll_desc, false)
                } else if(item.subscribe_type != "1") {
                    holder.setVisible(
                        R.id.tv_original_price,
                        true
                    )
                    holder.setVisible(R.id.sll_desc, true)
                    holder.setText(R.id.tv_average_price, item.month_price)
                }
            }
        }


        // Only the background's stroke colour is changed here; the other shape settings are not
        // touched by this adapter.
        if(item.isSelected) {

            sclBg.shapeDrawableBuilder
                .setStrokeColor(Color.parseColor("#EEAC26"))
                .intoBackground()

            // Selection swaps the colours of the name, price tips, price and original price
            // together with the border, so each branch restyles the same four views.
            holder.setTextColor(R.id.tv_product_name, Color.parseColor("#43484E"))
            holder.setTextColor(R.id.tv_price_tips,Color.parseColor("#EEAC26"))
            holder.setTextColor(R.id.tv_price,Color.parseColor("#EEAC26"))
            holder.setTextColor(R.id.tv_original_price,Color.parseColor("#EEAC26"))
        } else {
            sclBg.shapeDrawableBuilder
                .setStrokeColor(Color.parseColor("#FBF3E1"))
                .intoBackground()

            holder.setTextColor(R.id.tv_product_name,Color.parseColor("#8043484E"))
            holder.setTextColor(R.id.tv_price_tips,Color.parseColor("#8043484E"))
            holder.setTextColor(R.id.tv_price,Color.parseColor("#8043484E"))
            holder.setTextColor(R.id.tv_original_price,Color.parseColor("#8043484E"))
        }
    }
}

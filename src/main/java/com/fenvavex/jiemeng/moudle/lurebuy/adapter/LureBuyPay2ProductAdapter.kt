/*
 * Draws each VipProductBean as a product card in a BaseQuickAdapter list. convert runs on every
 * bind and sets each view it touches in every branch, so a recycled row never keeps another item's
 * state. It fills the name, price, a struck-through original price, a description line and an
 * optional tag. A mode badge takes its colour and label from is_master_card. The card's colour
 * scheme comes from isSelected combined with is_master_card. A cached guide flag from CacheUtil
 * decides whether the badge or the bottom view is shown. Nothing here changes isSelected; callers
 * set it and rebind.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import com.fenvavex.jiemeng.widget.AnimatedNumberTextView
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mymvvm.utils.CacheUtil

class LureBuyPay2ProductAdapter(layoutResId: Int, data: MutableList<VipProductBean>?) : BaseQuickAdapter<VipProductBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: VipProductBean) {
        holder.setText(R.id.tv_name, item.name)
        // tv_price is the AnimatedNumberTextView fetched below. Its text goes in through the
        // holder's setText.
        holder.setText(R.id.tv_price, item.price)

        var ivRed = holder.getView<ImageView>(R.id.iv_red)
        val tvDisPrice = holder.getView<TextView>(R.id.tv_discunt_price)
        val tvOriginPrice = holder.getView<TextView>(R.id.tv_original_price)
        val superBg = holder.getView<SuperTextView>(R.id.stv_bg)
        val stvModel = holder.getView<SuperTextView>(R.id.stv_model)
        val viewBottom = holder.getView<View>(R.id.view_bottom)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvPriceTips = holder.getView<TextView>(R.id.tv_price_tips)
        val tvPrice = holder.getView<AnimatedNumberTextView>(R.id.tv_price)
        // When the flag is on, the mode badge shows and view_bottom is GONE. When it is off, the
        // reverse holds, so exactly one of the two takes up space on the card.
        val openTeachTag = CacheUtil.isGuideTagShow()
        // The let block only serves to return the if-expression's Int as the visibility value.
        stvModel.visibility = let {
            if (openTeachTag) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        viewBottom.visibility = let {
            if (openTeachTag) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        tvName.paint.isFakeBoldText = true
        tvPrice.paint.isFakeBoldText = true
        SpanUtils.with(tvOriginPrice).append("￥" + item.original_price).setStrikethrough().create()
        // A non-empty price_desc wins. TextUtils.isEmpty treats null and "" alike, so a price_desc
        // of null or "" with a discount_price_desc of "save 10" shows "save 10".
        if (!TextUtils.isEmpty(item.price_desc)) {
            tvDisPrice.text = item.price_desc
        } else {
            tvDisPrice.text = item.discount_price_desc
        }
        var tvDiscount = holder.getView<SuperTextView>(R.id.iv_tag)
        // The tag is hidden with INVISIBLE rather than GONE, so it keeps its space and the card
        // layout stays the same whether or not an item has a tag.
        if (!TextUtils.isEmpty(item.guide_recommend_tag)) {
            tvDiscount.visibility = View.VISIBLE
            tvDiscount.text = item.guide_recommend_tag
        } else {
            tvDiscount.visibility = View.INVISIBLE
        }
        val sclBg = holder.getView<ConstraintLayout>(R.id.scl_bg)
        // Only the exact string "1" counts. Any other value, null included, gets the second colour
        // and label. ivRed is tinted with the same colour as the badge so the two match.
        when (item.is_master_card) {
            "1" -> {
                stvModel.setSolid(Color.parseColor("#D90909"))
                stvModel.text = "教学模式"
                ivRed.setColorFilter(Color.parseColor("#D90909"))
            }
            else -> {
                stvModel.setSolid(Color.parseColor("#CD9E5F"))
                stvModel.text = "自学模式"
                ivRed.setColorFilter(Color.parseColor("#CD9E5F"))
            }
        }

        // There are three schemes. Selected master cards get a dark gradient with gold text. Other
        // selected cards get a light gold gradient with a red price. Unselected cards are white
        // with a black price, whatever the card type.
        if (item.isSelected) {
            if (item.is_master_card == "1") {
                tvName.setTextColor(Color.parseColor("#DDCAA0"))
                tvPrice.setTextColor(Color.parseColor("#FDE388"))
                tvPriceTips.setTextColor(Color.parseColor("#FDE388"))
                tvDisPrice.setTextColor(Color.parseColor("#DDCAA0"))
                tvDiscount.setShaderStartColor(Color.parseColor("#EAE1C7"))
                tvDiscount.setShaderEndColor(Color.parseColor("#D4C391"))
                tvDiscount.setTextColor(Color.parseColor("#191919"))
                superBg.setShaderStartColor(Color.parseColor("#4B4B4B"))
                superBg.setShaderEndColor(Color.parseColor("#000000"))
                superBg.setStrokeColor(Color.parseColor("#76736B"))
            } else {
                tvName.setTextColor(Color.parseColor("#2D2E2F"))
                tvPrice.setTextColor(Color.parseColor("#D90909"))
                tvPriceTips.setTextColor(Color.parseColor("#D90909"))
                tvDisPrice.setTextColor(Color.parseColor("#0F374E"))
                tvDiscount.setShaderStartColor(Color.parseColor("#FFAC45"))
                tvDiscount.setShaderEndColor(Color.parseColor("#FF3534"))
                tvDiscount.setTextColor(Color.parseColor("#FFFFFF"))
                superBg.setShaderStartColor(Color.parseColor("#F8F3E9"))
                superBg.setShaderEndColor(Color.parseColor("#E4BC7E"))
                superBg.setStrokeColor(Color.parseColor("#CD9E5F"))
            }
            // Selected cards get a 2dp stroke, compared with 1dp when unselected.
            superBg.setStrokeWidth(context.dp2px(2f))
            // On a selected card, ivRed shows only when guide_low_sub_name is non-empty.
            // Unselected cards always hide it.
            if (TextUtils.isEmpty(item.guide_low_sub_name)) {
                ivRed.visibility = View.INVISIBLE
            } else {
                ivRed.visibility = View.VISIBLE
            }
        } else {
            tvName.setTextColor(Color.parseColor("#2D2E2F"))
            tvPrice.setTextColor(Color.parseColor("#000000"))
            tvPriceTips.setTextColor(Color.parseColor("#000000"))
            tvDisPrice.setTextColor(Color.parseColor("#0F374E"))
            tvDiscount.setShaderStartColor(Color.parseColor("#FFAC45"))
            tvDiscount.setShaderEndColor(Color.parseColor("#FF3534"))
            tvDiscount.setTextColor(Color.parseColor("#FFFFFF"))
            superBg.setShaderStartColor(Color.parseColor("#FFFFFF"))
            superBg.setShaderEndColor(Color.parseColor("#FFFFFF"))
            // The eight-digit form carries an alpha byte first, so this stroke is a translucent
            // version of the #2D2E2F name colour.
            superBg.setStrokeColor(Color.parseColor("#662D2E2F"))
            superBg.setStrokeWidth(context.dp2px(1f))
            ivRed.visibility = View.INVISIBLE
        }
    }
}

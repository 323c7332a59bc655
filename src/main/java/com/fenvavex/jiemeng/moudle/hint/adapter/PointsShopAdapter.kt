/*
 * Binds each redeemable reward to a row of item_points_shop, showing its image, its name and its
 * point cost. The row's button is styled by redeem_state. btnClickCallback receives the item only
 * when the button is tapped on a redeemable entry, and a click analytics event is logged first.
 */
package com.fenvavex.jiemeng.moudle.hint.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.ext.view.clipChildren
import app.image.ImageLoader
import com.coorchice.library.SuperTextView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.AwardRedeemItem
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.onClick

/**
 * btnClickCallback is supplied by the owner and performs the actual redemption for the tapped
 * item.
 */
class PointsShopAdapter(private val btnClickCallback: (Data: AwardRedeemItem) -> Unit) : BaseQuickAdapter<AwardRedeemItem, BaseViewHolder>(R.layout.item_points_shop) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AwardRedeemItem) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        val stv = holder.getView<SuperTextView>(R.id.stv)
        // Clips the row's children to 8dp corners on every bind.
        holder.getView<ShapeConstraintLayout>(R.id.cl).clipChildren(8.dp2px())
        ImageLoader.load(context, item.img, iv)
        tv_title.text = item.name
        tv_num.text = item.consume_num.toString() + "积分"
        //0可兑换 1已兑换 2不可兑换
        when (item.redeem_state) {
            // Redeemable items get a filled gold button with white text.
            0 -> {
                stv.setSolid(Color.parseColor("#CD9E5F"))
                stv.setTextColor(Color.parseColor("#FFFFFF"))
                stv.text = "立即兑换"
            }
            // States 1 and 2 share the same translucent grey styling and differ only in their
            // label.
            1 -> {
                stv.setSolid(Color.parseColor("#1A2D2E2F"))
                stv.setTextColor(Color.parseColor("#992D2E2F"))
                stv.text = "已兑换"
            }
            2 -> {
                stv.setSolid(Color.parseColor("#1A2D2E2F"))
                stv.setTextColor(Color.parseColor("#992D2E2F"))
                stv.text = "不可兑换"
            }
        }
        // The listener is set for every state but acts only on 0. A redeem_state outside 0..2 also
        // matches no branch above, leaving the button styled as the recycled view last showed it.
        onClick(stv) {
            if (item.redeem_state == 0) {
                SensorDataUpEventUitlis.upPageClickEvent("积分详情", "立即兑换", "", "奖励发放", "礼品名称")
                btnClickCallback.invoke(item)
            }
        }
    }
}

/*
 * Fills up to four fixed product cards on the payment activity from a loaded product list, then
 * selects the first product. The list is appended to the activity's product list so later
 * selection can index into it. Each card is shown only when the list has enough entries, and
 * entries beyond the fourth get no card.
 */
package com.fenvavex.jiemeng.moudle.lurebuy.ui

import android.graphics.Paint
import com.fenvavex.jiemeng.moudle.vip.bean.VipProductBean
import lib.ext.view.setVisible
import lib.util.formatDecimal
import lib.util.subtract

/**
 * @description 商品列表界面数据操作
 */
class ProductListObserver(private val activity: LurebuyWithPayActivity) :
    (MutableList<VipProductBean>) -> Unit {
    override fun invoke(it: MutableList<VipProductBean>) {
        // Appends rather than replaces, so a repeated delivery leaves duplicates in the activity's
        // list.
        activity.getProductList().addAll(it)
        if (it.isNotEmpty()) {
            //商品0
            activity.mViewBind.clProduct0 setVisible true
            activity.mViewBind.tvProduct0CutTips setVisible true
            activity.mViewBind.tvProduct0Name.text = it[0].name
            activity.mViewBind.tvProduct0Price.text = "148"
            // The saving is original_price minus price, formatted with zero decimals. For example,
            // 198 and 148 give 已优惠50元.
            activity.mViewBind.tvCutTips.text =
                "已优惠${(it[0].original_price.subtract(it[0].price)).formatDecimal(0)}元"
        }
        if (it.size > 1) {
            //商品1
            activity.mViewBind.clProduct1 setVisible true
            activity.mViewBind.tvProduct1Name.text = it[1].name
            activity.mViewBind.tvProduct1Price.text = it[1].price
            activity.mViewBind.tvProduct1OriginalPrice.text = it[1].price_desc
        }
        if (it.size > 2) {
            //商品2
            activity.mViewBind.clProduct2 setVisible true
            activity.mViewBind.tvProduct2Name.text = it[2].name
            activity.mViewBind.tvProduct2Price.text = it[2].price
            activity.mViewBind.tvProduct2OriginalPrice.text = "¥${it[2].original_price}"
            //划线
            activity.mViewBind.tvProduct2OriginalPrice.paint.flags = activity.mViewBind.tvProduct2OriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        if (it.size > 3) {
            //商品3
            activity.mViewBind.clProduct3 setVisible true
            activity.mViewBind.tvProduct3Name.text = it[3].name
            activity.mViewBind.tvProduct3Price.text = it[3].price
            activity.mViewBind.tvProduct3OriginalPrice.text = "¥${it[3].original_price}"
            //划线
            activity.mViewBind.tvProduct3OriginalPrice.paint.flags = activity.mViewBind.tvProduct3OriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Runs even for an empty list, selecting index 0 on the activity.
        activity.selectProductOf(0, true)
    }
}

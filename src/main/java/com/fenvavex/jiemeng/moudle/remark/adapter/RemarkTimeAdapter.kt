/*
 * Binds each ItemJudgeSku row of item_remark_time into a single SuperTextView, picking a selected
 * or unselected style from item.isSelected. Both branches reset fill, stroke and text, so a
 * recycled row never keeps the previous item's look.
 */
package com.fenvavex.jiemeng.moudle.remark.adapter

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.bean.ItemJudgeSku
import base.util.ui.size.SizeUtil

class RemarkTimeAdapter : BaseQuickAdapter<ItemJudgeSku, BaseViewHolder>(R.layout.item_remark_time) {
    override fun convert(holder: BaseViewHolder, item: ItemJudgeSku) {
        val stv = holder.getView<SuperTextView>(R.id.stv)
        if (item.isSelected) {
            stv.setSolid(Color.parseColor("#33E4BC7E"))
            stv.setStrokeColor(Color.parseColor("#AA7431"))
            // A selected row shows the count and the price, e.g. times 3 and price 9 give "3次/9元".
            // The price part is sized from SizeUtil.toPx(12f), and the false flag tells SpanUtils
            // that size is already in pixels.
            SpanUtils.with(stv).append("${item.times}次").setForegroundColor(Color.parseColor("#AA7431")).setBold()
                .append("/${item.price}元").setForegroundColor(Color.parseColor("#AA7431")).setFontSize(SizeUtil.toPx(12f), false).create()
        } else {
            // An unselected row gets transparent fill and stroke and shows only the bold count,
            // without the price.
            stv.setSolid(Color.parseColor("#00000000"))
            stv.setStrokeColor(Color.parseColor("#00000000"))
            SpanUtils.with(stv).append("${item.times}次").setForegroundColor(Color.parseColor("#000000")).setBold().create()

        }
    }
}

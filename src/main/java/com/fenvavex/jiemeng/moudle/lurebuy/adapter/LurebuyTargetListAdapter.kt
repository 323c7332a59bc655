package com.fenvavex.jiemeng.moudle.lurebuy.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.lurebuy.bean.TargetBean
import com.hjq.shape.view.ShapeTextView
import com.fenvavex.mvvmlibrary.ext.util.dp2px

/** One choice of the old guide's pick lists; a chosen row is outlined and its text bold. */
class LurebuyTargetListAdapter(layoutResId: Int, data: MutableList<TargetBean>?) :
    BaseQuickAdapter<TargetBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TargetBean) {
        val tv = holder.getView<ShapeTextView>(R.id.tv_target)
        tv.text = item.target
        styleOption(tv.shapeDrawableBuilder, tv, item.isSelected, context.dp2px(1f))
    }
}

/** The selected and plain looks shared by the guide's option rows. */
internal fun styleOption(builder: com.hjq.shape.builder.ShapeDrawableBuilder, tv: android.widget.TextView, selected: Boolean, stroke: Int) {
    builder.setSolidColor(Color.parseColor(if (selected) "#1a4573A3" else "#0f4573A3"))
        .setStrokeWidth(if (selected) stroke else 0)
        .setStrokeColor(Color.parseColor("#4573A3"))
        .intoBackground()
    tv.setTextColor(Color.parseColor(if (selected) "#4573A3" else "#000000"))
    tv.paint.isFakeBoldText = selected
}

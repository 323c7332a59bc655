/*
 * Shows a pager title on a rounded chip background whose fill switches between dark and light grey
 * with selection. The text colours still come from SimplePagerTitleView.
 */
package com.fenvavex.jiemeng.view.pagertitleview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.SizeUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A copybook tab of the plan introduction: a rounded chip, dark while selected, light grey otherwise. */
class SelectPlanPagerTitleView(context: Context?) : SimplePagerTitleView(context) {
    private val chip = GradientDrawable().apply {
        // A 14dp corner radius, converted to pixels.
        cornerRadius = SizeUtils.dp2px(14f).toFloat()
        setColor(Color.parseColor("#F2F2F2"))
    }

    init {
        // The same drawable stays as the background, so the selection callbacks only recolour it.
        background = chip
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        chip.setColor(Color.parseColor("#333333"))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        chip.setColor(Color.parseColor("#F2F2F2"))
    }
}

package com.fenvavex.jiemeng.view.pagertitleview

import android.content.Context
import android.util.TypedValue

/** A bold-when-selected pager title that also grows from normalSize to selectedSize (sp) while selected. */
open class SelectBigPagerTitleView(context: Context?, private val selectedSize: Int, private val normalSize: Int) :
    BoldPagerTitleView(context) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize.toFloat())
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize.toFloat())
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize.toFloat())
    }
}

/** The teacher page's tab title: 14sp, 16sp while selected. */
class Select14BigPagerTitleView(context: Context?) : SelectBigPagerTitleView(context, 16, 14)

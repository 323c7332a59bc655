package com.fenvavex.jiemeng.view.pagertitleview

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A pager title in the selected colour and bold while selected, in the normal colour and regular weight otherwise. */
open class BoldPagerTitleView(context: Context?) : SimplePagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}

/** The same title under the name the plan and membership tabs use. */
typealias SelectBoldPagerTitleView = BoldPagerTitleView

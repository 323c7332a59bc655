package com.fenvavex.jiemeng.view.pagertitleview

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/** The app's line indicator type (MagicIndicator's LinePagerIndicator). */
open class LinePagerIndicatorEx(context: Context?) : LinePagerIndicator(context)

/** The live tabs' underline: a line in the app's accent colour. */
class HXLinePagerIndicator(context: Context?) : LinePagerIndicatorEx(context) {
    init {
        setColors(android.graphics.Color.parseColor("#AA7431"))
    }
}

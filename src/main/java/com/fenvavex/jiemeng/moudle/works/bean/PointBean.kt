package com.fenvavex.jiemeng.moudle.works.bean

import android.graphics.RectF

/** A glyph's place on a shown copybook page: its top-left point and its rectangle, in screen pixels. */
class PointBean(val x: Float, val y: Float, val rect: RectF) {
    fun isIn(touchX: Float, touchY: Float) = rect.contains(touchX, touchY)
}

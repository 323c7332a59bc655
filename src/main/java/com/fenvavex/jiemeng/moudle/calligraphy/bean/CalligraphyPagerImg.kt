package com.fenvavex.jiemeng.moudle.calligraphy.bean

import java.io.Serializable

/** A paper (colour, texture or size) of the mounting page; the ratios are its margins to the work's size. */
class CalligraphyPagerImg(
    var id: String = "",
    var ratio: Float = 0f,
    var lRatio: Float = 0f,
    var tRatio: Float = 0f,
    var rRatio: Float = 0f,
    var bRatio: Float = 0f,
    var oss_url: String = "",
    var name: String = ""
) : Serializable {
    var isSelected: Boolean = false
}

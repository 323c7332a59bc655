package com.fenvavex.jiemeng.bean

/** A script filter option (font_type 0: all). */
data class FontType(val font_type: Int = 0, val font: String? = null)

package com.fenvavex.jiemeng.moudle.dictionary.bean

/** font/video/query: the writing-demonstration videos of one glyph. */
class FontVideoQueryBean(val array: List<SingleWordVideoBean>? = null)

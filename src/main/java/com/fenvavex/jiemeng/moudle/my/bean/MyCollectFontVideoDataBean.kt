package com.fenvavex.jiemeng.moudle.my.bean

import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean

/** The user's collected glyph videos. */
class MyCollectFontVideoDataBean(val list: MutableList<SingleWordVideoBean>? = null)

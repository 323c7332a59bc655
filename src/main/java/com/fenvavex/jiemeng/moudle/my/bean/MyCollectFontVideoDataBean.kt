package com.fenvavex.jiemeng.moudle.my.bean

import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean

/** A page of the user's collected glyph videos (font/video/favlist). */
class MyCollectFontVideoDataBean(val list: MutableList<SingleWordVideoBean> = mutableListOf(), val total: Int = 0)

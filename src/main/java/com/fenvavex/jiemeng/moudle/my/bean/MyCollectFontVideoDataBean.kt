package com.fenvavex.jiemeng.moudle.my.bean

import com.fenvavex.jiemeng.moudle.dictionary.bean.SingleWordVideoBean

/** One page of the collected single-word videos (font/video/favlist) and how many there are in all. */
class MyCollectFontVideoDataBean(val list: MutableList<SingleWordVideoBean>? = null, val total: Int = 0)

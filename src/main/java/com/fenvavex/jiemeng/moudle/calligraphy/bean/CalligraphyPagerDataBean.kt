package com.fenvavex.jiemeng.moudle.calligraphy.bean

import java.io.Serializable

/** One page of the paper tools (size, colour, texture) and its papers. */
class CalligraphyPagerDataBean(var id: String = "", var name: String = "", var imgs: List<CalligraphyPagerImg> = listOf()) : Serializable

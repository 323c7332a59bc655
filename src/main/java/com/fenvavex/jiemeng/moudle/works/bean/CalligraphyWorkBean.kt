package com.fenvavex.jiemeng.moudle.works.bean

import java.io.Serializable

/** A calligraphy work for sale: picture, title, description, price and original price, and where buying it leads (popup text, link, app). */
class CalligraphyWorkBean(
    val imageUrl: String = "",
    val title: String = "",
    val desc: String = "",
    val price: String = "",
    val originalPrice: String? = null,
    val popText: String = "",
    val jumpUrl: String = "",
    val jumpType: String = ""
) : Serializable

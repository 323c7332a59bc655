package com.fenvavex.jiemeng.bean

/** A WeChat-shop product pushed into a live room or sold in the mall (with the buy popup's text, the link and the app it opens: 1 Douyin, 2 Taobao). */
data class WxShopProduct(
    val title: String? = null,
    val description: String? = null,
    val head_img: String? = null,
    val min_price: Float? = null,
    val original_price: Float? = null,
    val pop_text: String? = null,
    val jump_url: String? = null,
    val jump_type: String? = null,
)

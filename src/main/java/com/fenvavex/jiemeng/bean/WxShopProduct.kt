package com.fenvavex.jiemeng.bean

/** A WeChat-shop product pushed into a live room. */
data class WxShopProduct(
    val title: String? = null,
    val description: String? = null,
    val head_img: String? = null,
    val min_price: Float? = null,
    val original_price: Float? = null,
)

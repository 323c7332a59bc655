package com.fenvavex.jiemeng.bean

/** A call package: minutes, price, the member-price picture, and the paid order not yet used (empty when none). */
data class LiveCallSku(
    val sku_code: String = "",
    val duration: Int = 0,
    val price: String? = null,
    val is_show_vip_price_img: Boolean = false,
    val vip_price_img: String? = null,
    val service_desc: String? = null,
    val order_code: String? = null,
)

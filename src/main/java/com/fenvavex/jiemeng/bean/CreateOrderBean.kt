package com.fenvavex.jiemeng.bean

/** A created order: its code, prices, and the order summary shown before paying. */
data class CreateOrderBean(
    val order_code: String = "",
    val price: String? = null,
    val total_price: String? = null,
    val discount_price: String? = null,
    val order_info: OrderInfo? = null,
)

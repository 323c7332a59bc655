package com.fenvavex.jiemeng.bean

/** A created order: its code, prices, and the order summary shown before paying. */
data class CreateOrderBean(
    val order_code: String = "",
    val price: String = "0",
    val total_price: String = "0",
    val discount_price: String = "0",
    val order_info: OrderInfo? = null,
)

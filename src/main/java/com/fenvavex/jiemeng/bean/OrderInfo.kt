package com.fenvavex.jiemeng.bean

/** What an order buys: its code, title and price. */
data class OrderInfo(
    val order_code: String = "",
    val title: String? = null,
    val price: String? = null,
)

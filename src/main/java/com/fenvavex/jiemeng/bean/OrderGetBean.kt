package com.fenvavex.jiemeng.bean

/** order/get: an order's state; is_pay "1" once paid. */
class OrderGetBean(
    val order_code: String = "",
    val is_pay: String = "0",
)

package com.fenvavex.jiemeng.bean

/** order/create: the new unpaid order, with its prices (order_info: the order's summary). */
class CreateOrderBean(
    val order_code: String = "",
    val price: Float = 0f,
    val total_price: Float = 0f,
    val discount_price: Float = 0f,
    val order_info: OrderInfo? = null,
) {
    class OrderInfo(val order_code: String = "", val title: String = "", val price: Float = 0f)
}

package com.fenvavex.jiemeng.bean

/** The WeChat Work popup after an order (need_popup 1: show img_url, link to qw_link). */
data class OrderQwPopupBean(
    val need_popup: Int = 0,
    val img_url: String? = null,
    val qw_link: String? = null,
    val order_business: String? = null,
)

package com.fenvavex.jiemeng.bean

/** The membership sold with free live lessons (member/product/live): its product, the page's pictures and the buy button's text. */
class LiveMemberBean(
    val time_id: String = "",
    val name: String = "",
    val price: String = "",
    val discount_price: String = "",
    val original_price: String = "",
    val imgs: List<String>? = null,
    val button: String = ""
)

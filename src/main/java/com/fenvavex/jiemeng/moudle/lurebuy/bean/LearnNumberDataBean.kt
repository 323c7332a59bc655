package com.fenvavex.jiemeng.moudle.lurebuy.bean

/** How many learners the guide shows, the data date, and the pay screens' button texts and version. */
class LearnNumberDataBean(
    val num: Int = 0,
    val date: String = "",
    val pay_button: String? = null,
    val unlock_button: String? = null,
    val guide_pay_version: String = "v1"
)

package com.fenvavex.jiemeng.bean

/** A training camp: its picture and name, the sku it sells, and the user's state (0 may buy, 1 may sign up, 2 signed up). */
data class LiveTrainingCampDetailBean(
    val name: String = "",
    val bg_img: String = "",
    val sku_code: String = "",
    val status: Int = 0,
)

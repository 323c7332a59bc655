package com.fenvavex.jiemeng.bean

/** The live-member offer: state 0 none, 1 membership on offer, 2 a bought lesson to use (order_code); img is its icon. */
data class HomeLiveMemberBean(
    val state: Int = 0,
    val order_code: String = "",
    val img: String? = null,
)

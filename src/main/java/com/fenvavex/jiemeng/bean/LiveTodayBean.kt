package com.fenvavex.jiemeng.bean

/** Whether the user has a live lesson today, and those lessons. */
data class LiveTodayBean(
    val has: Boolean = false,
    val list: List<Appoint>? = null,
)

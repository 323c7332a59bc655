package com.fenvavex.jiemeng.bean

/** A teacher's business hours on one date (yyyy-MM-dd, weekday 1 Monday to 7 Sunday). */
data class BusinessTime(
    val date: String = "",
    val full: Boolean = false,
    val hours: List<Int>? = null,
    val weekday: Int = 0,
) {
    var isSelected: Boolean = false
}

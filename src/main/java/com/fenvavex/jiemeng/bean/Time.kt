package com.fenvavex.jiemeng.bean

/** One bookable date (yyyy-MM-dd, weekday 1 Monday to 7 Sunday) with its hours. */
data class Time(
    val date: String = "",
    val full: Boolean = false,
    val hours: List<Hour>? = null,
    val weekday: Int = 0,
) {
    var isSelected: Boolean = false
}

package com.fenvavex.jiemeng.bean

/** A lesson length (minutes) offered for a course, with the dates it can be booked. */
data class Duration(
    val duration: Int = 0,
    val is_selectable: Int = 0,
    val times: List<Time>? = null,
) {
    var selected: Boolean = false
}

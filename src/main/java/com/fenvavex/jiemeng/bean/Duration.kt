package com.fenvavex.jiemeng.bean

/** A lesson length (minutes) offered for a course, with the dates it can be booked. */
data class Duration(
    val duration: Int = 0,
    val is_selectable: Int = 0,
    val times: List<Time>? = null,
    val price: String? = null,
) {
    var selected: Boolean = false
    var isSelected: Boolean
        get() = selected
        @JvmName("setIsSelected") set(value) { selected = value }
}

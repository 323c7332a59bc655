package com.fenvavex.jiemeng.bean

/** One bookable hour (hours, lesson length in minutes), full or chosen. */
data class BookingTimeBean(
    val hours: Int = 0,
    val duration: Int = 0,
    val isFull: Boolean = false,
) {
    var isSelected: Boolean = false
}

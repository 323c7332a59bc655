package com.fenvavex.jiemeng.bean

/** One session date of a booking (times in seconds); modify 1 lets it be rescheduled. */
data class AppointSimple(
    val start_time: Long = 0,
    val end_time: Long = 0,
    val state: Int = 0,
    val modify: Int = 0,
    val appoint_id: Int = 0,
)

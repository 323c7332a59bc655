package com.fenvavex.jiemeng.bean

/** A course that can be booked with a teacher; series 1 is a set of num lessons. */
data class SubscribeCourse(
    val id: Int = 0,
    val name: String = "",
    val series: Int = 0,
    val num: Int = 0,
)

package com.fenvavex.jiemeng.bean

/** The booked-lessons tabs' counts: lessons waiting to start, and bought lessons not yet booked. */
data class LiveAppointmentListHeadBean(
    val pend_num: Int = 0,
    val not_appoint_num: Int = 0,
)

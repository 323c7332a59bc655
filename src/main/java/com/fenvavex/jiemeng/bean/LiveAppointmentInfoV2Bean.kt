package com.fenvavex.jiemeng.bean

/** A live order's booking: its order code and the booked start time. */
class LiveAppointmentInfoV2Bean(
    val order_code: String = "",
    val start_time: Long = 0,
)

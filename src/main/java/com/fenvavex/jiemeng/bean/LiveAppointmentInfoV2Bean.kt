package com.fenvavex.jiemeng.bean

/** A live order's booking: its order code, the booked start time (milliseconds) and the booking's id. */
class LiveAppointmentInfoV2Bean(
    val order_code: String = "",
    val start_time: Long = 0,
    val appoint_id: Int = 0,
)

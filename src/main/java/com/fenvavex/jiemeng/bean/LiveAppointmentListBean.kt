package com.fenvavex.jiemeng.bean

/** A user's live bookings: today's and the rest, and whether the user is the teacher of them. */
data class LiveAppointmentListBean(
    val is_teacher: Boolean = false,
    val today_appoint_list: List<Appoint>? = null,
    val appoint_list: List<Appoint>? = null,
)

package com.fenvavex.jiemeng.bean

/** The start times ("yyyy-MM-dd HH:mm") an order's lesson can still be booked at, and the phone kept with its booking. */
class LiveAppointmentTimeBean(val times: List<String> = emptyList(), val phone: String = "")

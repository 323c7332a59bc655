package com.fenvavex.jiemeng.bean

/** The viewer's watch record of a live appointment and the room's viewer count. */
data class LiveAppointmentWatchUpsertBean(val id: Int = 0, val live_num: Int = 0)

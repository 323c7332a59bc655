package com.fenvavex.jiemeng.bean

/** A lesson-time filter option (time_type 0: all). */
data class TimeType(val time_type: Int = 0, val time_block: String? = null)

package com.fenvavex.jiemeng.bean

/** The answer to a live-class reservation (home/live/reserve). */
class HomeLiveReserveBean(val appoint_id: Int = 0, val is_reserved: Boolean = false)

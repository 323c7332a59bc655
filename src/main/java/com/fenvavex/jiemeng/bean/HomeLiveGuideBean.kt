package com.fenvavex.jiemeng.bean

/** The home tab's next live class (home/live/guide); the last two flags mark it reserved and its reservation shown. */
data class HomeLiveGuideBean(
    val appoint_id: Int = 0,
    val teacher_id: Int = 0,
    val title: String = "",
    val cover: String = "",
    val start_time: Long = 0,
    val teacher_name: String = "",
    val is_reserved: Boolean = false,
    val is_notify: Boolean = false
)

package com.fenvavex.jiemeng.bean

/** One lesson of a training camp's schedule (start_time in seconds). */
data class LiveTrainingCampAppointList(
    val course_title: String? = null,
    val course_pic: String? = null,
    val playback_link: String? = null,
    val start_time: Long = 0,
    val to_uid: Int = 0,
    val order_code: String = "",
    val appoint_id: Int = 0,
)

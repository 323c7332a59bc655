package com.fenvavex.jiemeng.bean

/** A course's booking info: the user's phone, the lengths offered and every hour any date offers. */
data class CourseSubscribeInfoBean(
    val user_phone: String? = null,
    val durations: List<Duration> = emptyList(),
    val entire_hours: List<Int> = emptyList(),
    val series: Int = 0,
    val num: Int = 0,
    val recommend_times: List<Time>? = null,
    val all_teacher: List<Teacher>? = null,
)

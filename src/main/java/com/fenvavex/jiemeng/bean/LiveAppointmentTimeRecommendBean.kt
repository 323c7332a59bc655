package com.fenvavex.jiemeng.bean

/** Lesson times (epoch seconds) the backend suggests for a course, the teacher for them and the dates grid they sit in. */
data class LiveAppointmentTimeRecommendBean(
    val course_id: Int = 0,
    val recommend_times: List<Long> = emptyList(),
    val teacher_id: Int = 0,
    val times: List<Time>? = null,
)

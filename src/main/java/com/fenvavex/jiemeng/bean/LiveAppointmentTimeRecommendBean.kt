package com.fenvavex.jiemeng.bean

/** Lesson times (epoch seconds) the backend suggests for a course. */
data class LiveAppointmentTimeRecommendBean(
    val course_id: Int = 0,
    val recommend_times: List<Long> = emptyList(),
) {
    val times: List<Long>? get() = recommend_times
}

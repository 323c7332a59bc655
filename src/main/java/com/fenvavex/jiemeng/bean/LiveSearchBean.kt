package com.fenvavex.jiemeng.bean

/** Live search results: matching courses and teachers. */
data class LiveSearchBean(
    val courses: List<LiveCourse>? = null,
    val recommend: List<LiveCourse>? = null,
    val teachers: List<TeacherInfoBean>? = null,
)

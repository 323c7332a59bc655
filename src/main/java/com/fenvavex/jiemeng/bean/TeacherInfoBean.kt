package com.fenvavex.jiemeng.bean

/** A private tutor's profile: name, avatar, figures, organisation, introduction text and images, honours. */
data class TeacherInfoBean(
    val teacher_id: Int = 0,
    val uid: Int = 0,
    val teacher_name: String = "",
    val avatar_url: String? = null,
    val desc: String? = null,
    val career_year: String? = null,
    val served_count: Int = 0,
    val positive_rate: String? = null,
    val organization: String? = null,
    val live_teacher_desc: String? = null,
    val honors: List<String>? = null,
    val intro_images: List<String>? = null,
)

package com.fenvavex.jiemeng.bean

/** A course a teacher recommends in a review. */
class RecommendCourse(
    val course_id: Int = 0,
    val course_title: String? = null,
)

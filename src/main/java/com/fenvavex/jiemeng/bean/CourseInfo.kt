package com.fenvavex.jiemeng.bean

/** One live course as the course list, banner and shopping cart show it. */
data class CourseInfo(
    val course_id: Int = 0,
    val term_id: Int = 0,
    val teacher_id: Int = 0,
    val course_name: String? = null,
    val cover_url: String? = null,
    val desc: String? = null,
    val num: Int = 0,
    val price: String? = null,
    val regular_price: String? = null,
    val discount_price: String? = null,
    val total_price: String? = null,
    val trial_state: Int = 0,
    val trial_txt: String? = null,
    val duration: Int = 0,
)

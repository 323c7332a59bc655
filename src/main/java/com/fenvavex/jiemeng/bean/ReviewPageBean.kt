package com.fenvavex.jiemeng.bean

/** The plan review (review/page): first finished lesson and practice (seconds, image), clocked days and their share. */
class ReviewPageBean(
    val first_course_done_time_stamp: Long = 0,
    val first_course_done_img: String? = null,
    val first_course_practice_time_stamp: Long = 0,
    val first_course_practice_img: String? = null,
    val clock_course_day_num: Int = 0,
    val clock_percentage: String? = null,
    val clock_percentage_text: String? = null
)

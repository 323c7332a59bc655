package com.fenvavex.jiemeng.moudle.my.bean

/** One character of a lesson's homework: its model image and the user's uploaded practice of it. */
data class Word(
    val user_practice_id: String = "",
    val course_id: String = "",
    val cover: String = "",
    val hanzi: String = "",
    val user_practice_img: String? = null,
    val video_id: String = "",
    val judge_id: Int = 0,
    val judge_state: Int = 0,
    val read: Int = 0,
    val word_id: String = "",
)

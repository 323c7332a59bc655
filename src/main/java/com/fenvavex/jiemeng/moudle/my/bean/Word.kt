package com.fenvavex.jiemeng.moudle.my.bean

/** One character of a lesson's homework: its model image and the user's uploaded practice of it. */
data class Word(
    val word_id: String = "",
    val hanzi: String = "",
    val cover: String = "",
    val video_id: String = "",
    val user_practice_id: String = "",
    val user_practice_img: String? = null,
    val judge_id: String = "",
    val judge_state: Int = 0,
    val read: Int = 0,
)

package com.fenvavex.jiemeng.moudle.dictionary.bean

/** One training camp on the home tab (its camp id); status 1 live, 2 replay. */
class TrainingCampListBean(
    val id: Int = 0,
    val status: Int = 0,
    val home_banner: String? = null,
    val home_desc: String? = null,
    val live_view_num: Int = 0,
    val live_stream: String = "",
    val playback_slice: String = ""
)

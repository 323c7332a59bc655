package com.fenvavex.jiemeng.bean

/** One private-tutor teacher card. */
data class LiveTeacherList(
    val teacher_id: Int = 0,
    val teacher_name: String? = null,
    val avatar_url: String? = null,
    val desc: String? = null,
    val career_year: String? = null,
    val honors: List<String> = emptyList(),
    val positive_rate: String? = null,
    val served_count: String? = null,
    val price: String? = null,
    val regular_price: String? = null,
    val trial_state: Int = 0,
    val trial_txt: String? = null,
)

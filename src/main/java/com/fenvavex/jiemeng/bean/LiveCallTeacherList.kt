package com.fenvavex.jiemeng.bean

/** A teacher open for a paid call, with the call packages (skus) on sale. */
data class LiveCallTeacherList(
    val teacher_id: Int = 0,
    val uid: Int = 0,
    val teacher_name: String? = null,
    val avatar_url: String? = null,
    val career_year: String? = null,
    val served_count: Int = 0,
    val user_satisfaction: String? = null,
    val organization: String? = null,
    val intro: String? = null,
    val honors: List<String>? = null,
    val skus: List<LiveCallSku> = emptyList(),
    val status: Int = 0,
) {
    var isSelected: Boolean = false
}

package com.fenvavex.jiemeng.bean

/** One review of a teacher: the student's nickname and avatar, rating (1 to 5 stars) and comment. */
data class ReviewBean(
    val nickname: String? = null,
    val avatar: String? = null,
    val rating: Int = 0,
    val comment: String? = null,
)

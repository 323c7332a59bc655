package com.fenvavex.jiemeng.bean

/** judge/list/user/history: one page of a user's reviewed practices and their total. */
class JudgeListUserHistoryBean(
    val total: Int = 0,
    val list: List<JudgePracticeDetailBean>? = null,
)

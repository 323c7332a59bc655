package com.fenvavex.jiemeng.bean

/** judge/head: the practice tab's header image (empty once the intro is no longer shown) and the user's practice counts. */
class JudgePracticeHeadBean(
    val img: String? = null,
    val days: Int = 0,
    val upload_num: Int = 0,
    val finish_judge_time: Int = 0,
    val left_judge_time: Int = 0,
)

package com.fenvavex.jiemeng.moudle.plan.bean

/** A finished lesson's summary (plan/course/finish): today's lessons and seconds, the days studied, and the next lesson (cover, title, seconds) if any. */
class StudyFinishBean(
    val today_learn_num: Int = 0,
    val learn_day_num: Int = 0,
    val today_learn_duration: Int = 0,
    val video_bg: String? = null,
    val video_title: String? = null,
    val duration: Long? = null,
)

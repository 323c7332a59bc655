package com.fenvavex.jiemeng.bean

/** A finished course's share card (plan/exclusive/share): the learner, the course and its copybook's author, the study totals, the cover and the download code image. */
class PlanExclusiveShareBean(
    val nickname: String = "",
    val avatar: String = "",
    val course_name: String = "",
    val author: String = "",
    val cover: String = "",
    val code_img: String = "",
    val learn_day_num: Int = 0,
    val complete_course_num: Int = 0,
    val learn_duration: Int = 0,
)

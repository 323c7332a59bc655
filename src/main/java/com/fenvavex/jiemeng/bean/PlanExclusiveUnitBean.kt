package com.fenvavex.jiemeng.bean

/** The next unit of the user's plan (plan/exclusive): which lesson to open and its review state. */
class PlanExclusiveUnitBean(
    val plan_id: Int = 0,
    val plan_ids: List<Int> = emptyList(),
    val plan_type: Int = 0,
    val day_id: Int = 0,
    val day_detail_id: Int = 0,
    val course_id: Int = 0,
    val video_id: Int = 0,
    val video_title: String = "",
    val video_bg: String = "",
    val video_bg_v3: String = "",
    val minimum_percent: Int = 0,
    val complete_course_num: Int = 0,
    val total_course_num: Int = 0,
    val review_type: Int = -1,
    val review_img: String = "",
    val homework: String = "",
    val homework_state: Int = 0,
    val ip_state: Int = 0,
    val is_dosage: Int = 0,
    val state: Int = 0
)

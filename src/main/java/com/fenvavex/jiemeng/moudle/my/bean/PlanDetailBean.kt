package com.fenvavex.jiemeng.moudle.my.bean

/** plan/v2/detail: the chosen plans, their scores, a tip and the course notes. */
class PlanDetailBean(
    val plan_info: List<PlanInfo> = emptyList(),
    val score: Score = Score(),
    val instruction: String = "",
    val course_intro: List<CourseIntro> = emptyList(),
)

class PlanInfo(val plan_id: String = "", val plan_name: String = "")

class Score(
    val score: String = "0",
    val select_font_score: String = "0",
    val select_zitie_score: String = "0",
    val sequence_score: String = "0",
    val speed_score: String = "0",
)

class CourseIntro(val title: String = "", val desc: String = "")

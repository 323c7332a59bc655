package com.fenvavex.jiemeng.moudle.my.bean

/** plan_gen/day_list_v2: the user's plans (list), the preface plans (exordium) and the review tab. */
class DayPlanV2Bean(
    val list: List<DayPlan>? = null,
    val exordium: List<DayPlan>? = null,
    val review: PlanReview? = null,
    val completion: String = "0%",
    val is_new_reply: String = "0",
)

typealias DayPlan = DayPanBean

/** One day of a plan; lock "1" is open to study, "0" still locked. */
class DayInfo(
    val day_id: String = "",
    val day_bg: String = "",
    val lock: String = "0",
    val course_num: String = "0",
    val course_complete_num: String = "0",
)

class PlanReview(val type: String = "-1", val title: String = "", val img: String = "")

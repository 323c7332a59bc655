package com.fenvavex.jiemeng.moudle.my.bean

/** One of the user's plans (plan/list, plan_gen/day_list_v2) with its days. */
class DayPanBean(
    val plan_id: String = "",
    val plan_name: String = "",
    val font: String = "",
    val is_exordium: String = "0",
    val days: List<DayInfo> = emptyList(),
)

package com.fenvavex.jiemeng.moudle.my.bean

/** A plan day (plan/day/detail): its week title and number, its lessons and the copybook they practise. */
class DayPlanDetailsDataBean(
    var week_name: String? = null,
    var day_index: String = "",
    var list: List<DayPlanVideoBean>? = null,
    var zitie_id: String = "",
    var zitie_name: String = "",
    var zitie_text: String? = null
)

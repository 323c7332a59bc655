package com.fenvavex.jiemeng.moudle.my.bean

/** A plan day's lessons (plan/day/detail) and the copybook they practise. */
class DayPlanDetailsDataBean(
    var list: List<DayPlanVideoBean>? = null,
    var zitie_id: String = "",
    var zitie_name: String = ""
)

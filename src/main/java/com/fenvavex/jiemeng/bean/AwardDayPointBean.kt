package com.fenvavex.jiemeng.bean

class AwardDayPointBean(val point_num: Int = 0, val array: List<DayPoint> = emptyList())

/** One day of the points calendar: date yyyy-MM-dd, label, points, state 0 unclaimed / 1 claimed. */
class DayPoint(val date: String = "", val txt: String = "", val num: Int = 0, val state: Int = 0)

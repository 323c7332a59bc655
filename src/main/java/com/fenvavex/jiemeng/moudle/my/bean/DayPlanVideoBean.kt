package com.fenvavex.jiemeng.moudle.my.bean

/** One lesson of a plan day (plan/day/detail's list): its video, place in the plan and learning state ("1" = yes). */
class DayPlanVideoBean(
    var course_id: String = "",
    var video_id: String = "",
    var day_detail_id: String = "",
    var video_title: String = "",
    var lesson_number: String = "",
    var video_bg: String = "",
    var img_square: String = "",
    var duration: String = "0",
    var minimum_percent: String = "0",
    var purchase_txt: String = "",
    var is_complete: String = "0",
    var is_now_learn: String = "0",
    var is_learning: String = "0",
    var isLock: Boolean = false
)
